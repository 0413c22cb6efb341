/*
 * Runs when the ad step hands control back, and reads the stock from the activity only then, so
 * the stock must be set before the interstitial is requested.
 */
package app.tuts.listeners

import android.content.Intent
import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsNotLoaded
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsMainStockActivity
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity

/** After the interstitial, opens the portfolio of the stock StockClickListener stored. */
class MainStockAdDismissListener(private val activity: TutsMainStockActivity) : AdsNotLoaded {
    override fun adsNotLoaded() {
        val intent = Intent(activity, TutsPortfolioActivity::class.java)
        // Gson turns a null selectedStock into the JSON text null.
        intent.putExtra("stockData", Gson().toJson(activity.selectedStock))
        activity.startActivity(intent)
    }
}
