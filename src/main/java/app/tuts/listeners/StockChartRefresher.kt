/*
 * Refreshes the chart price and reschedules itself on the activity's handler, repeating every two
 * seconds.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity

class StockChartRefresher(private val activity: TutsStockChartActivity) : Runnable {

    override fun run() {
        activity.updatePrice()

        activity.handler.postDelayed(this, 2000)
    }
}
