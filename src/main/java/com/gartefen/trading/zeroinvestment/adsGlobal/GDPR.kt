package com.gartefen.trading.zeroinvestment.adsGlobal

import android.app.Activity
import android.util.Log

/**
 * Ad consent. The consent form belongs to the ad SDK, which is a stand-in here, so nothing is
 * asked and no personalised ads are requested.
 */
object GDPR {
    fun updateConsentStatus(activity: Activity) {
        Log.d("GDPR", "consent not requested: no ad SDK")
    }
}
