/*
 * A single mutable instance for the whole process, with no locking: code that writes a field at
 * start and every screen that reads it share the same copy. Nothing here persists, so after a
 * process restart each field is back to its initial value until the settings are loaded again.
 * AdsPref keeps the saved copy on disk.
 */
package com.gartefen.trading.zeroinvestment.adsGlobal

/**
 * Ad and feature settings of this run, filled from the remote settings node at start.
 */
object Config {
    var AD_STATUS = ""
    var AD_TYPE = ""
    var IS_FORCE_APP_UPDATE = 0
    /**
     * UpdateClickListener reads this at tap time, so it has to be filled before the update button
     * can be tapped.
     */
    var APP_UPDATE_LINK = ""
    var SECTION_ENABLED = false
    /**
     * These three counts stay 0 until the settings are loaded.
     */
    var NATIVE_ADS_POSITION = 0
    var NATIVE_ADS_INTERVAL = 0
    var INTERSTITIAL_ADS_INTERVAL = 0
    var AD_TYPE_APPOPEN = ""
    var AD_TYPE_BANNER = ""
    var AD_TYPE_INTERSTITIAL = ""
    var AD_TYPE_NATIVE = ""
    var ADMOB_AD_TYPE_BANNER = ""
    var FAN_AD_TYPE_BANNER = ""
    var UNITY_AD_TYPE_BANNER = ""
    var APPLOVIN_AD_TYPE_BANNER = ""
    var STARTUP_AD_TYPE_BANNER = ""
    var ADMOB_AD_TYPE_INTERSTITIAL = ""
    var FAN_AD_TYPE_INTERSTITIAL = ""
    var UNITY_AD_TYPE_INTERSTITIAL = ""
    var APPLOVIN_AD_TYPE_INTERSTITIAL = ""
    var STARTUP_AD_TYPE_INTERSTITIAL = ""
    var ADMOB_AD_TYPE_NATIVE = ""
    var FAN_AD_TYPE_NATIVE = ""
    var STARTUP_AD_TYPE_NATIVE = ""
    var DASHBOARD_AD_TYPE_STATUS = ""
    var DASHBOARD_INTERSTITIAL_ADS_INTERVAL = 0
    var DASHBOARD_TYPE_ADMOB = ""
    var DASHBOARD_TYPE_FAN = ""
    var DASHBOARD_TYPE_APPLOVIN = ""
    var DASHBOARD_TYPE_UNITY = ""
    var DASHBOARD_TYPE_STARTUP = ""
    var ADMOB_PUB_ID = ""
    var BANNER_ID = ""
    var INTER_ID = ""
    var NATIVE_ID = ""
    var OPEN_ID = ""
    var REWARD_ADS_ID = ""
    var DEVELOPER_NAME = ""
    var FACEBOOK_BANNER_ID = ""
    var FACEBOOK_INTER_ID = ""
    var FACEBOOK_NATIVE_ID = ""
    var STARTAPP_ID = ""
    var UNITY_GAME_ID = ""
    var UNITY_BANNER_ID = ""
    var UNITY_INTER_ID = ""
    var APPLOVIN_BANNER_ID = ""
    var APPLOVIN_INTER_ID = ""
}
