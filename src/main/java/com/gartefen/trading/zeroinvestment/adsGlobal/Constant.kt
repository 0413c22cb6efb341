package com.gartefen.trading.zeroinvestment.adsGlobal

/**
 * Values the settings node uses for switches, ad networks and placements.
 */
class Constant {
    companion object {
        val AD_STATUS_ON = "on"
        val AD_TYPE_ON = "on"
        val FAN = "fan"
        val UNITY = "unity"
        val APPLOVIN = "applovin"
        val STARTAPP = "startapp"
        val BANNER_HOME = 1
        val INTERSTITIAL_POST_LIST = 2
    }
}
