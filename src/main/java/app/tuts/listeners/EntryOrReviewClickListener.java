package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsDashboardActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsEntryActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Action 0 creates a local user on TutsEntryActivity. Any other action dismisses the chart dialog
 * and requests an in-app review.
 */
public final class EntryOrReviewClickListener implements View.OnClickListener {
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
                int i = TutsEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(entry, "this$0");
                int userNumber = Random.Default.nextInt(1000, 10000);
                SharedPreferences.Editor edit = entry.getSharedPreferences().edit();
                edit.putString("user_id", String.valueOf(userNumber));
                edit.putString("user_name", "User" + userNumber);
                edit.putString("user_email", "user" + userNumber + "@gmail.com");
                // Any earlier values under these keys are overwritten. Balance restarts at 0 and
                // isLogin becomes true.
                edit.putFloat("user_balance", 0.0f);
                edit.putBoolean("isLogin", true);
                // apply updates the in-memory prefs at once and writes to disk later, so the
                // dashboard sees the new user.
                edit.apply();
                Intent intent = new Intent(entry, TutsDashboardActivity.class);
                intent.setFlags(335577088);
                startActivitySafely(entry, intent);
                // Finishing the entry screen keeps back from returning to it.
                entry.finish();
                return;
            default:
                TutsStockChartActivity chart = (TutsStockChartActivity) host;
                int i2 = TutsStockChartActivity.zeroIndex;
                Intrinsics.checkNotNullParameter(chart, "this$0");
                AppCompatDialog appCompatDialog = chart.dialog;
                // The dialog must exist. Otherwise this throws before any review request.
                if (appCompatDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                appCompatDialog.dismiss();
                i4.c_2 manager = chart.reviewManager;
                Intrinsics.checkNotNull(manager);
                i4.g_2 service = manager.a;
                g4.e_2 logger = i4.g_2.c;
                logger.b(4, "requestInAppReview (%s)", new Object[]{service.b});
                k4.p_2 task;
                // Both branches yield a task, so the listener below is attached either way.
                if (service.a == null) {
                    logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
                    i4.d error = new i4.d();
                    task = new k4.p_2<>();
                    task.a(error);
                } else {
                    i2.s_2 source = new i2.s_2();
                    service.a.a(new i4.e_2(service, source, source));
                    task = (k4.p_2) source.a;
                }
                Intrinsics.checkNotNullExpressionValue(task, "reviewManager!!.requestReviewFlow()");

                e1.v_2 listener = new e1.v_2(chart);
                k4.o_2 executor = k4.e_2.a;
                task.b.a(new k4.g_2<>(executor, listener));
                task.b();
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
