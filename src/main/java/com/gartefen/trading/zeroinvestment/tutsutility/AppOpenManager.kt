package com.gartefen.trading.zeroinvestment.tutsutility

import com.gartefen.trading.zeroinvestment.TutsApp

/**
 * App-open ads for the application. The ad SDK is a stand-in that never fills an ad, so no
 * app-open ad is shown.
 */
class AppOpenManager(val app: TutsApp) {
    companion object {
        /** The app-open ad unit, set from the ad settings before the manager is made. */
        var openAdId = ""
    }
}
