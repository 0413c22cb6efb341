package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsTradingDataActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserProfileActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action depends on the given kind.
 * This class implements the {@link View.OnClickListener} interface to handle click events based on the provided kind.
 *
 * @property kind defines the click action to be handled
 * @property target the target for the click event
 */
public final class TutsMultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 dismisses the portfolio info dialog, and any other value
     * opens the trading-data screen.
     */
    public final int kind;
    /**
     * Must be a TutsPortfolioActivity when kind is 0 and a TutsUserProfileActivity otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final BaseTutsActivity target;

    /**
     * Click listener whose action depends on the given kind.
     * This class implements the {@link View.OnClickListener} interface to handle click events based on the provided kind.
     *
     * @param kind   defines the click action to be handled
     * @param target the target for the click event
     */
    public TutsMultiClickListener(BaseTutsActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TutsPortfolioActivity activity = (TutsPortfolioActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatDialog dialog = activity.dialog;
                // The portfolio's dialog must be assigned before this listener fires. An unset
                // dialog raises an uninitialized-property exception rather than being skipped.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                break;
            }

            default: {
                TutsUserProfileActivity activity = (TutsUserProfileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent is built from the profile activity, so the trading-data screen starts
                // on top of it.
                startActivityLogged(activity, new Intent(activity, TutsTradingDataActivity.class));
                break;
            }
        }
    }

    /**
     * Logs the call and starts the activity; does nothing when the intent is null.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when the intent is
        // null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
