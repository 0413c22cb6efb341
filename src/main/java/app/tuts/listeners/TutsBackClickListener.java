package app.tuts.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsLearnActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the back click action in the tutorial app.
 * This class handles the back click action for various activities based on the specified kind.
 * It implements the {@link View.OnClickListener} interface.
 *
 * @property kind defines the action to be handled
 * @property activity the activity for which the back click action is handled
 */
public final class TutsBackClickListener implements View.OnClickListener {
    /**
     * 0 runs TutsLearnActivity.navigateBack. Any other value calls onBackPressed on a
     * TutsSubmitInfoActivity.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: TutsLearnActivity for 0 and TutsSubmitInfoActivity
     * otherwise. A mismatch makes the cast in onClick throw ClassCastException.
     */
    public final AppCompatActivity activity;

    /**
     * Listener for the back click action in the tutorial app.
     * This class handles the back click action for various activities based on the specified kind.
     * It implements the {@link View.OnClickListener} interface.
     *
     * @param kind       defines the action to be handled
     * @param activity   the activity for which the back click action is handled
     */
    public TutsBackClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TutsLearnActivity.navigateBack((TutsLearnActivity) activity);
                break;
            }

            default: {
                TutsSubmitInfoActivity activity = (TutsSubmitInfoActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the activity's own back handling, so any override of onBackPressed
                // in that activity still applies.
                activity.onBackPressed();
                break;
            }
        }
    }
}
