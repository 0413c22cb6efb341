/*
 * Calls placeTrade on the stock chart activity whenever an ad dismissal is reported.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.adsGlobal.AdsDismissInterface
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity

class StockChartAdsDismissListener(private val activity: TutsStockChartActivity) : AdsDismissInterface {
    override fun adsDismiss() {
        activity.placeTrade()
    }
}
