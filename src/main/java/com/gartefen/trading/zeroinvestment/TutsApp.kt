package com.gartefen.trading.zeroinvestment

import android.app.Application
import com.gartefen.trading.zeroinvestment.tutsutility.AppOpenManager

/**
 * The application; holds the app-open ad manager once the ad settings turn it on.
 */
class TutsApp : Application() {
    var appOpenManager: AppOpenManager? = null
}
