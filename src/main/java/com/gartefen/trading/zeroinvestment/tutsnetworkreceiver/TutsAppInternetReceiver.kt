package com.gartefen.trading.zeroinvestment.tutsnetworkreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.callbacks.ConnectivityListener

/**
 * Tells its listener on every connectivity change whether the device is online.
 */
class TutsAppInternetReceiver(private val listener: ConnectivityListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        listener.onConnectivityChanged(BaseTutsActivity.isNetworkAvailable(context))
    }
}
