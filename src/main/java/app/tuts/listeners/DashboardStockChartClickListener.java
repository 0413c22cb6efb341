/*
 * Opens the stock chart screen for the Nifty index from the dashboard. On click it builds a data
 * model from the dashboard's current Nifty value, serializes it to JSON with Gson and passes it as
 * the "stockData" extra. The launch goes through a helper that logs a trace line and drops a null
 * intent.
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

public final class DashboardStockChartClickListener implements View.OnClickListener {
    public final TutsDashboardActivity dashboard;

    public DashboardStockChartClickListener(TutsDashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        TutsDashboardActivity activity = this.dashboard;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Gson gson = new Gson();
        // The int cast truncates the value toward zero, so 22150.75 becomes 22150.
        TutsMydatamodel mydatamodel = new TutsMydatamodel(1, "Nifty", "aaa", (int) activity.niftyValue, "", -18, 10);
        String str = gson.toJson(mydatamodel);
        Intent intent = new Intent(activity, TutsStockChartActivity.class).putExtra("stockData", str);
        startActivitySafely(activity, intent);
    }

    /** Starts the activity, skipping a null intent. */
    public static void startActivitySafely(Context context, Intent intent) {
        // The trace line is logged before the null check, so it is written even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
