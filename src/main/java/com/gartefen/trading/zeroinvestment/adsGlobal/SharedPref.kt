package com.gartefen.trading.zeroinvestment.adsGlobal

import android.content.Context

/**
 * The app's own settings store, handed to the list adapters.
 */
class SharedPref(context: Context) {
    val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
}
