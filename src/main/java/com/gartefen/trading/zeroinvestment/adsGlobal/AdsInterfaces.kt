package com.gartefen.trading.zeroinvestment.adsGlobal

/** Called when no interstitial could be shown, so the screen goes on at once. */
interface AdsNotLoaded {
    fun adsNotLoaded()
}

/** Called when a shown interstitial is closed. */
interface AdsDismissInterface {
    fun adsDismiss()
}
