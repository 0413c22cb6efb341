/*
 * Builds the home screen. It shows two fixed index values as grouped, two-decimal text and gives
 * each control its own click handler. The index labels and the IPO button get listener objects
 * built with this activity. The five other buttons go through link, which starts the named screen
 * and leaves this one open beneath it.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gartefen.trading.zeroinvestment.R

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.DashboardStockChartClickListener
import app.tuts.listeners.IpoOrIntervalClickListener
import app.tuts.listeners.SensexChartClickListener

import java.util.Locale

/**
 * Home screen: the Nifty and Sensex values open the prediction game, and links lead to the other
 * screens.
 */
class TutsDashboardActivity : BaseTutsActivity() {
    @JvmField
    var niftyValue = 19876.9
    @JvmField
    var sensexValue = 72345.8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutsdashboard)

        val nifty = findViewById<TextView>(R.id.txt_nifty)
        val sensex = findViewById<TextView>(R.id.txt_sensex)
        // With Locale.US and "%,.2f", 19876.9 shows as "19,876.90" and 72345.8 as "72,345.80". The
        // fixed locale keeps the comma grouping and the dot decimal whatever language the device
        // uses.
        nifty.text = String.format(Locale.US, "%,.2f", niftyValue)
        sensex.text = String.format(Locale.US, "%,.2f", sensexValue)
        nifty.setOnClickListener(DashboardStockChartClickListener(this))
        sensex.setOnClickListener(SensexChartClickListener(this, 0))
        findViewById<View>(R.id.btn_ipo).setOnClickListener(IpoOrIntervalClickListener(this, 0))

        link(R.id.btn_stocks, TutsMainStockActivity::class.java)
        link(R.id.btn_quiz, TutsQuizActivity::class.java)
        link(R.id.btn_patterns, TutsPatternActivity::class.java)
        link(R.id.btn_tutorials, TutsTutorialQuestionActivity::class.java)
        link(R.id.btn_profile, TutsUserProfileActivity::class.java)
    }

    private fun link(id: Int, screen: Class<*>) {
        // A new Intent is built on every tap, and this screen is not finished, so back returns
        // here.
        findViewById<View>(id).setOnClickListener { startActivity(Intent(this, screen)) }
    }
}
