/*
 * Handles two kinds of click, chosen by the action code given at construction. Action 0 on the
 * entry screen creates a local user profile and opens the dashboard. Any other action on the stock
 * chart screen closes the info dialog and starts an in-app review. The host is cast to the screen
 * each branch expects, so the code must match the host's real type or a ClassCastException is
 * thrown.
 */
package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsDashboardActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsEntryActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class EntryOrReviewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the entry screen, and every other value for the chart
     * screen.
     */
    public final int action;
    public final BaseTutsActivity host;

    public EntryOrReviewClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutsEntryActivity entry = (TutsEntryActivity) host;
                Intrinsics.checkNotNullParameter(entry, "this$0");
                int userNumber = Random.Default.nextInt(1000, 10000);
                SharedPreferences.Editor edit = entry.getSharedPreferences().edit();
                edit.putString("user_id", String.valueOf(userNumber));
                edit.putString("user_name", "User" + userNumber);
                edit.putString("user_email", "user" + userNumber + "@gmail.com");
                // The balance starts at zero and isLogin is set true in the same edit, and apply
                // writes them all asynchronously as one batch.
                edit.putFloat("user_balance", 0.0f);
                edit.putBoolean("isLogin", true);
                edit.apply();
                Intent intent = new Intent(entry, TutsDashboardActivity.class);
                // With NEW_TASK, CLEAR_TASK clears the existing task so the dashboard starts
                // fresh, and finish() below also ends this entry screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivitySafely(entry, intent);
                entry.finish();
                return;
            default:
                TutsStockChartActivity chart = (TutsStockChartActivity) host;
                Intrinsics.checkNotNullParameter(chart, "this$0");
                AppCompatDialog appCompatDialog = chart.dialogInfo;
                // An unset dialog throws an uninitialized-property exception before any review is
                // requested.
                if (appCompatDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                appCompatDialog.dismiss();
                ReviewManager manager = chart.reviewManager;
                // Throws if the chart has no review manager, so no request is made.
                Intrinsics.checkNotNull(manager);
                Task<ReviewInfo> task = manager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "reviewManager!!.requestReviewFlow()");
                // Without the Play Store the task fails, and the flow is not launched.
                task.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(Task<ReviewInfo> done) {
                        // A failed request is ignored with no message to the user. On success the
                        // flow is launched on the chart activity.
                        if (done.isSuccessful()) {
                            manager.launchReviewFlow(chart, done.getResult());
                        }
                    }
                });
                return;
        }
    }

    /** Starts the activity, skipping a null intent. */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
