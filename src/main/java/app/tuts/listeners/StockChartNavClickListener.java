/*
 * Handles two kinds of click, chosen by the action code. Action 0 on the entry screen opens the
 * user entry screen. Any other value on the stock chart places a down or up prediction, depending
 * on which view was clicked. A prediction sets the chart's tradeType, then counts and saves the
 * prediction. It then either shows an interstitial ad or places the trade at once, as the ads
 * preference decides.
 */
package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsPref;
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsEntryActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserEntryActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class StockChartNavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTutsActivity host;

    public StockChartNavClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutsEntryActivity entry = (TutsEntryActivity) this.host;
                Intrinsics.checkNotNullParameter(entry, "this$0");
                Intent intent = new Intent(entry, TutsUserEntryActivity.class);
                startActivitySafely(entry, intent);
                return;
            default:
                TutsStockChartActivity chart = (TutsStockChartActivity) this.host;
                Intrinsics.checkNotNullParameter(chart, "this$0");
                // The same listener serves both direction buttons, so the clicked view's id picks
                // the direction; view must not be null here.
                int id = view.getId();
                if (id == R.id.ll_down) {
                    // Down is recorded as 1 in tradeType, and up as 2.
                    chart.tradeType = 1;
                    // The count is raised and saved before the ad check, so every press is counted
                    // whichever path follows.
                    chart.totalPredictions++;
                    chart.saveTotalPredictions();
                    AdsPref adsPref = chart.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    // When the dashboard ad status equals the ON constant, the ad is shown and
                    // placeTrade is not called here. Otherwise the trade is placed at once.
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        chart.showInterstitialAd();
                        return;
                    } else {
                        chart.placeTrade();
                        return;
                    }
                }
                if (id == R.id.ll_up) {
                    chart.tradeType = 2;
                    chart.totalPredictions++;
                    chart.saveTotalPredictions();
                    AdsPref adsPref = chart.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        chart.showInterstitialAd();
                        return;
                    } else {
                        chart.placeTrade();
                        return;
                    }
                }
                // Any other view id falls through without changing any state.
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
