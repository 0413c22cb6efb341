package com.gartefen.trading.zeroinvestment.adsGlobal

import android.app.Activity

/**
 * Banner and interstitial placements of a screen. The ad SDKs here are stand-ins that never fill
 * an ad, so no banner shows and every interstitial request goes straight to its callback.
 */
class AdNetwork(private val activity: Activity) {

    fun loadBannerAdNetwork(placement: Int) {
        // no ad fills: the banner area stays empty
    }

    /** No interstitial loads, so the dismiss callback is never called. */
    fun dashboardLoadInterstitialAdNetwork(placement: Int, listener: AdsDismissInterface) {
    }

    /** No interstitial is ever loaded, so the callback runs and the flow goes on. */
    fun showInterstitialAdNetwork(placement: Int, interval: Int, callback: AdsNotLoaded) {
        callback.adsNotLoaded()
    }
}
