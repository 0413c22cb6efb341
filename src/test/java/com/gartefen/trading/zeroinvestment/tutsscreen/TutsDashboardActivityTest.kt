/*
 * Drives the dashboard under Robolectric. It checks the two index texts, and that tapping each
 * index opens the stock chart with a JSON stock model whose name and whole price match. It also
 * checks that six buttons each start their own screen. The shadow records a started activity at
 * once, so nextStartedActivity right after performClick reads that click's intent.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.view.View
import android.widget.TextView
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutsDashboardActivityTest {

    @Test
    fun showsBothIndexesAndLinksEveryScreen() {
        val activity = Robolectric.buildActivity(TutsDashboardActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        assertEquals("19,876.90", activity.findViewById<TextView>(R.id.txt_nifty).text.toString())
        assertEquals("72,345.80", activity.findViewById<TextView>(R.id.txt_sensex).text.toString())

        // The model holds the integer part of the price, so the shown 19,876.90 arrives as 19876.
        for ((id, name, price) in listOf(Triple(R.id.txt_nifty, "Nifty", 19876), Triple(R.id.txt_sensex, "Sensex", 72345))) {
            activity.findViewById<View>(id).performClick()
            val intent = shadow.nextStartedActivity
            assertEquals(TutsStockChartActivity::class.java.name, intent.component!!.className)
            val model = Gson().fromJson(intent.getStringExtra("stockData"), TutsMydatamodel::class.java)
            assertEquals(name, model.stockName)
            assertEquals(price, model.price)
        }

        val links = mapOf(
            R.id.btn_ipo to TutsIPOActivity::class.java, R.id.btn_stocks to TutsMainStockActivity::class.java,
            R.id.btn_quiz to TutsQuizActivity::class.java, R.id.btn_patterns to TutsPatternActivity::class.java,
            R.id.btn_tutorials to TutsTutorialQuestionActivity::class.java, R.id.btn_profile to TutsUserProfileActivity::class.java
        )
        // nextStartedActivity removes the intent it returns, so each turn of the loop sees only
        // its own click.
        for ((id, screen) in links) {
            activity.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadow.nextStartedActivity.component!!.className)
        }
    }
}
