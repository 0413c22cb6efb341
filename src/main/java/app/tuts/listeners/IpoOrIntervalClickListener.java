/*
 * Handles two kinds of click, chosen by the action code. Action 0 on the dashboard opens the IPO
 * screen. Any other value on the stock chart lowers the trade timer by 15 seconds, never below 15.
 * The trade duration and timer text are updated only while no trade is active. Launches go through
 * a helper that logs a trace line and skips a null intent.
 */
package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsDashboardActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsIPOActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class IpoOrIntervalClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTutsActivity host;

    public IpoOrIntervalClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutsDashboardActivity dashboard = (TutsDashboardActivity) this.host;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent = new Intent(dashboard, TutsIPOActivity.class);
                startActivitySafely(dashboard, intent);
                return;
            default:
                TutsStockChartActivity chart = (TutsStockChartActivity) this.host;
                Intrinsics.checkNotNullParameter(chart, "this$0");
                // Steps down by 15 and stops at 15. For example, 45 becomes 30, and 15 stays 15
                // because max(0, 15) is 15.
                chart.timerSeconds = Math.max(chart.timerSeconds - 15, 15);
                // timerSeconds changes even during an active trade, but the duration and text then
                // keep their old values.
                if (!chart.tradeActive) {
                    int seconds = chart.timerSeconds;
                    // Only 15, 30, 45 and 60 map to a duration in milliseconds; any other value
                    // leaves tradeDurationMillis unchanged.
                    if (seconds == 15) {
                        chart.tradeDurationMillis = 15000L;
                    } else if (seconds == 30) {
                        chart.tradeDurationMillis = 30000L;
                    } else if (seconds == 45) {
                        chart.tradeDurationMillis = 45000L;
                    } else if (seconds == 60) {
                        chart.tradeDurationMillis = 60000L;
                    }
                    chart.refreshTimerText();
                    return;
                }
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
