/*
 * Drives a simulated portfolio price that ticks every two seconds. Each run nudges the simulator's
 * price by a random step and appends it as the next point of the chart's first data set. It keeps
 * at most 30 points in view and scrolls to the new one. It then shows the price or a loading label
 * and reposts itself on the activity's handler.
 */
package app.tuts.listeners

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity
import java.util.Locale
import kotlin.random.Random

class PortfolioPriceTicker(private val activity: TutsPortfolioActivity) : Runnable {

    override fun run() {
        // nextDouble in [0, 1) maps to a step in [-20, 20): 0.75 gives 0.25 * 2 * 20 = +10.
        val valChange = (Random.nextDouble() - 0.5) * 2 * 20.0
        activity.simulator.apply { currentPrice += valChange }

        val change = activity.simulator.currentPrice.toFloat()

        val data = activity.binding.lineChart.data
        // When the chart has no data yet the point is skipped, but the label still updates and the
        // loop continues.
        if (data != null) {
            val dataSet = data.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR

            // The new x is the current entry count, so points land at x = 0, 1, 2 and so on, with
            // no gaps.
            val x = dataSet.entryCount.toFloat()
            val valueChangeEntry = Entry(x, change)

            // add entry to dataSet
            data.addEntry(valueChangeEntry, 0)

            data.notifyDataChanged()

            // let the chart know its data has changed
            with(activity.binding) {
                lineChart.notifyDataSetChanged()
            }

            activity.binding.lineChart.apply {
                setVisibleXRangeMaximum(30f)
            }

            // scroll to the recently added entry
            activity.binding.lineChart.apply {
                moveViewToX(x)
            }
        }

        if (activity.isActive)
            // Under the US locale with grouping and two decimals, 1234.5 shows as $1,234.50.
            activity.binding.txtValue.text = "\$" + String.format(Locale.US, "%,.2f", activity.simulator.currentPrice)
        else
            activity.binding.txtValue.text = "Loading..."

        activity.handler.postDelayed(this, 2000)
    }

}
