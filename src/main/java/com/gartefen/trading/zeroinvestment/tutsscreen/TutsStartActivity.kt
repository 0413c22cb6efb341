package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Intent
import android.os.Bundle

import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.TutsApp
import com.google.firebase.database.FirebaseDatabase

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.StartupConfigListener

/**
 * First screen. Reads the ad settings node; StartupConfigListener then sets up the ads and moves
 * on, or holds the screen on the forced-update dialog.
 */
class TutsStartActivity : BaseTutsActivity() {
    val TAG = "TutsStartActivity"
    val delayMillis = 2000L
    var entryApp: TutsApp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutsstart)
        entryApp = application as TutsApp

        FirebaseDatabase.getInstance().getReference("AdsSetting")
            .addListenerForSingleValueEvent(StartupConfigListener(this))
    }

    /** Opens the dashboard for a saved login, else the entry screen, and closes this one. */
    fun openNextScreen() {
        val next = if (sharedPreferences.getBoolean("isLogin", false)) TutsDashboardActivity::class.java
        else TutsEntryActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
