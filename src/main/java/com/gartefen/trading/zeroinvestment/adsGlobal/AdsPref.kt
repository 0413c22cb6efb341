/*
 * Keeps the ad settings in a private SharedPreferences file so they outlive the process, unlike
 * the in-memory Config. saveAds writes every value in one editor batch. Seven of the values can be
 * read back here, through getters that query the file on each access, so they always reflect the
 * latest save. Before any save, the string getters return the empty default and the int getters
 * return 0.
 */
package com.gartefen.trading.zeroinvestment.adsGlobal

import android.content.Context

/**
 * The ad settings saved at start, read back by every screen.
 */
class AdsPref(context: Context) {
    /**
     * Every AdsPref built on this app's context shares the same "ads_setting" file, so values
     * saved through one instance are seen through all of them.
     */
    private val prefs = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE)

    /** Saves the settings in the order the start screen hands them over. */
    fun saveAds(
        adStatus: String,
        adTypeAppOpen: String,
        adTypeBanner: String,
        adTypeInterstitial: String,
        adTypeNative: String,
        adType: String,
        admobAdTypeBanner: String,
        fanAdTypeBanner: String,
        unityAdTypeBanner: String,
        applovinAdTypeBanner: String,
        startupAdTypeBanner: String,
        admobAdTypeInterstitial: String,
        fanAdTypeInterstitial: String,
        unityAdTypeInterstitial: String,
        applovinAdTypeInterstitial: String,
        startupAdTypeInterstitial: String,
        admobAdTypeNative: String,
        fanAdTypeNative: String,
        startupAdTypeNative: String,
        dashboardAdTypeStatus: String,
        dashboardInterstitialAdsInterval: Int,
        dashTypeAdmob: String,
        dashTypeFan: String,
        dashTypeApplovin: String,
        dashTypeUnity: String,
        dashTypeStartup: String,
        admobPubId: String,
        admobAppId: String,
        admobBannerId: String,
        admobInterstitialId: String,
        admobNativeId: String,
        developerName: String,
        fbBannerId: String,
        fbInterstitialId: String,
        fbNativeId: String,
        startAppId: String,
        unityGameId: String,
        unityBannerId: String,
        unityInterstitialId: String,
        applovinBannerId: String,
        applovinInterstitialId: String,
        interstitialAdInterval: Int,
        nativeAdInterval: Int,
        nativeAdPosition: Int,
        extraOne: String,
        extraTwo: String
    ) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after saveAds already sees the new values, and a failed disk write
        // is not reported. Every argument is a positional String or Int, so swapping two of them
        // stores each under the other's key without any error. Each key is spelt like its
        // parameter, and a getter that spells it differently silently gets the default.
        prefs.edit()
            .putString("adStatus", adStatus)
            .putString("adTypeAppOpen", adTypeAppOpen)
            .putString("adTypeBanner", adTypeBanner)
            .putString("adTypeInterstitial", adTypeInterstitial)
            .putString("adTypeNative", adTypeNative)
            .putString("adType", adType)
            .putString("admobAdTypeBanner", admobAdTypeBanner)
            .putString("fanAdTypeBanner", fanAdTypeBanner)
            .putString("unityAdTypeBanner", unityAdTypeBanner)
            .putString("applovinAdTypeBanner", applovinAdTypeBanner)
            .putString("startupAdTypeBanner", startupAdTypeBanner)
            .putString("admobAdTypeInterstitial", admobAdTypeInterstitial)
            .putString("fanAdTypeInterstitial", fanAdTypeInterstitial)
            .putString("unityAdTypeInterstitial", unityAdTypeInterstitial)
            .putString("applovinAdTypeInterstitial", applovinAdTypeInterstitial)
            .putString("startupAdTypeInterstitial", startupAdTypeInterstitial)
            .putString("admobAdTypeNative", admobAdTypeNative)
            .putString("fanAdTypeNative", fanAdTypeNative)
            .putString("startupAdTypeNative", startupAdTypeNative)
            .putString("dashboardAdTypeStatus", dashboardAdTypeStatus)
            .putInt("dashboardInterstitialAdsInterval", dashboardInterstitialAdsInterval)
            .putString("dashTypeAdmob", dashTypeAdmob)
            .putString("dashTypeFan", dashTypeFan)
            .putString("dashTypeApplovin", dashTypeApplovin)
            .putString("dashTypeUnity", dashTypeUnity)
            .putString("dashTypeStartup", dashTypeStartup)
            .putString("admobPubId", admobPubId)
            .putString("admobAppId", admobAppId)
            .putString("admobBannerId", admobBannerId)
            .putString("admobInterstitialId", admobInterstitialId)
            .putString("admobNativeId", admobNativeId)
            .putString("developerName", developerName)
            .putString("fbBannerId", fbBannerId)
            .putString("fbInterstitialId", fbInterstitialId)
            .putString("fbNativeId", fbNativeId)
            .putString("startAppId", startAppId)
            .putString("unityGameId", unityGameId)
            .putString("unityBannerId", unityBannerId)
            .putString("unityInterstitialId", unityInterstitialId)
            .putString("applovinBannerId", applovinBannerId)
            .putString("applovinInterstitialId", applovinInterstitialId)
            .putInt("interstitialAdInterval", interstitialAdInterval)
            .putInt("nativeAdInterval", nativeAdInterval)
            .putInt("nativeAdPosition", nativeAdPosition)
            .putString("extraOne", extraOne)
            .putString("extraTwo", extraTwo)
            .apply()
    }

    /**
     * getString returns the default for a missing key, so the !! can only fail on a stored null,
     * and saveAds only takes non-null strings.
     */
    val adStatus: String get() = prefs.getString("adStatus", "")!!
    val adTypeAppOpen: String get() = prefs.getString("adTypeAppOpen", "")!!
    val adType: String get() = prefs.getString("adType", "")!!
    val unityGameId: String get() = prefs.getString("unityGameId", "")!!
    val dashboardAdTypeStatus: String get() = prefs.getString("dashboardAdTypeStatus", "")!!
    /**
     * Reading a key that holds a value of another type makes getInt throw ClassCastException.
     */
    val dashboardInterstitialAdsInterval: Int get() = prefs.getInt("dashboardInterstitialAdsInterval", 0)
    val interstitialAdInterval: Int get() = prefs.getInt("interstitialAdInterval", 0)
}
