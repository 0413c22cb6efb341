/*
 * Handles two kinds of click, chosen by the action code. Action 0 on the dashboard opens the stock
 * chart for the Sensex index. Any other value on the chart raises the trade timer by 15 seconds,
 * up to 60. The Sensex branch mirrors the Nifty listener: it builds a data model from the
 * dashboard's current value, turns it into JSON with Gson and sends it as the "stockData" extra.
 * The timer branch is the counterpart of the step down in IpoOrIntervalClickListener.
 */
package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsDashboardActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SensexChartClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTutsActivity host;

    public SensexChartClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                TutsDashboardActivity dashboard = (TutsDashboardActivity) this.host;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Gson gson = new Gson();
                // The int cast truncates the value, so 72410.9 becomes 72410. The other arguments
                // differ from the Nifty model only in the name and in 21, where that model has
                // -18.
                TutsMydatamodel mydatamodel = new TutsMydatamodel(1, "Sensex", "aaa", (int) dashboard.sensexValue, "", 21, 10);
                str = gson.toJson(mydatamodel);
                Intent intent = new Intent(dashboard, TutsStockChartActivity.class).putExtra("stockData", str);
                startActivitySafely(dashboard, intent);
                return;
            default:
                TutsStockChartActivity chart = (TutsStockChartActivity) this.host;
                Intrinsics.checkNotNullParameter(chart, "this$0");
                // Steps up by 15 and stops at 60. For example, 30 becomes 45, and 60 stays 60
                // because min(75, 60) is 60.
                chart.timerSeconds = Math.min(chart.timerSeconds + 15, 60);
                // During an active trade only timerSeconds moves, while the duration and the text
                // keep their old values.
                if (!chart.tradeActive) {
                    int seconds = chart.timerSeconds;
                    // Values other than 15, 30, 45 and 60 leave the duration as it was.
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
