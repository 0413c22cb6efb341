/*
 * Shows the two entry choices and hands each button to a listener object built with this activity.
 * The screen keeps no state of its own and does nothing else in onCreate.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.view.View

import com.gartefen.trading.zeroinvestment.R

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.EntryOrReviewClickListener
import app.tuts.listeners.StockChartNavClickListener

/**
 * Entry screen: go on as a guest, or sign in with Google.
 */
class TutsEntryActivity : BaseTutsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutsentry)
        findViewById<View>(R.id.btn_guest).setOnClickListener(EntryOrReviewClickListener(this, 0))
        findViewById<View>(R.id.btn_signin).setOnClickListener(StockChartNavClickListener(this, 0))
    }
}
