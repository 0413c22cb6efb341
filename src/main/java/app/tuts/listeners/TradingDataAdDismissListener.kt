/*
 * Runs when the ad step hands control back, and looks up the row only then, so selectedPosition
 * must be set before the interstitial is requested.
 */
package app.tuts.listeners

import android.content.Intent
import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsNotLoaded
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsTradingDataActivity

/** After the interstitial, opens the chart of the row TradingDataClickListener stored. */
class TradingDataAdDismissListener(private val activity: TutsTradingDataActivity) : AdsNotLoaded {
    override fun adsNotLoaded() {
        val intent = Intent(activity, TutsStockChartActivity::class.java)
        // A selectedPosition outside stockList throws IndexOutOfBoundsException here.
        intent.putExtra("stockData", Gson().toJson(activity.stockList[activity.selectedPosition]))
        activity.startActivity(intent)
    }
}
