/*
 * Loads the trading list from a three-stock sample database and checks each row's shown fields in
 * order. It expects the loading dialog to be gone once the rows are shown. Tapping the third row
 * should start the chart screen with that stock as Gson JSON in stockData, and back should finish
 * the screen.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutsTradingDataActivityTest {

    @Test
    fun listsStocksTapOpensThatChartAndBackCloses() {
        useDatabase(THREE_STOCKS)
        val activity = Robolectric.buildActivity(TutsTradingDataActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_trading_data)
        val shown = rows(list)
        // The first row shows the name, the profitability with a plus and percent sign, the price
        // with a dollar sign and grouping, the company and a further percentage.
        assertEquals(listOf("Apple", "+12%", "$1,500", "Apple Co", "5%"), shown[0])
        assertEquals(listOf("Apple", "Applied", "Snapple"), shown.map { it[0] })
        assertFalse(activity.loadingDialog.isShowing)

        list.getChildAt(2).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TutsStockChartActivity::class.java.name, intent.component!!.className)
        // The extra is decoded back into the data class and compared by value with the third
        // stock's fields.
        assertEquals(TutsMydatamodel(3, "Snapple", "", 7, "Snapple Co", 1, 2),
            Gson().fromJson(intent.getStringExtra("stockData"), TutsMydatamodel::class.java))

        // The tap on a row must not finish the list screen; only back does.
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
