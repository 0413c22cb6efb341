/*
 * Plain holder classes whose properties are all mutable and all have defaults, so each one can be
 * built with no arguments and then filled one field at a time. Any field that is never filled
 * keeps its default, which is null everywhere except isForceUpdate. Code that copies these values
 * into AdsPref.saveAds or Config has to replace each null first, because those targets are
 * non-null.
 */
package com.gartefen.trading.zeroinvestment.adsMaster

/**
 * The ad settings node and its children, as the database maps them.
 */
class MyAds {
    var adSTATUS: String? = null
    var adType: String? = null
    /**
     * This is the only non-nullable field in these classes, so when it is missing it reads as 0,
     * not null.
     */
    var isForceUpdate: Int = 0
    var updateAppLink: String? = null
    /**
     * Nullable: when unset this is null, not false, so each reader has to pick its own default.
     */
    var sectionEnabled: Boolean? = null
    var nativeAdsPosition: Int? = null
    var nativeAdsInterval: Int? = null
    var interstitialAdsInterval: Int? = null
}

class AdmobAds {
    var admobPubId: String? = null
    var admobAdsBanner: String? = null
    var admobAdsInterstitial: String? = null
    var admobAdsNative: String? = null
    var admobAdsOpen: String? = null
    var admobAdsReward: String? = null
}

class FbAds {
    var fbAdsBanner: String? = null
    var fbAdsInterstitial: String? = null
    var fbAdsNative: String? = null
}

class UnityAppAds {
    var unityGameId: String? = null
    var unityBanner: String? = null
    var unityInterstitial: String? = null
}

class AppLovinAds {
    var appLovinBanner: String? = null
    var appLovinInterstitial: String? = null
}

class StartAppAds {
    var startAppId: String? = null
}

class AdTypeSetting {
    var adTypeAppOpen: String? = null
    var adTypeBanner: String? = null
    var adTypeInterstitial: String? = null
    var adTypeNative: String? = null
}

class BannerAdsSetting {
    var admobAdTypeBanner: String? = null
    var fanAdTypeBanner: String? = null
    var unityAdTypeBanner: String? = null
    var applovinAdTypeBanner: String? = null
    var startupAdTypeBanner: String? = null
}

class InterstitialAdsSetting {
    var admobAdTypeInterstitial: String? = null
    var fanAdTypeInterstitial: String? = null
    var unityAdTypeInterstitial: String? = null
    var applovinAdTypeInterstitial: String? = null
    var startupAdTypeInterstitial: String? = null
}

class NativeAdsSetting {
    var admobAdTypeNative: String? = null
    var fanAdTypeNative: String? = null
    var startupAdTypeNative: String? = null
}

class DashboardSetting {
    var dashboardAdTypeStatus: String? = null
    /**
     * Nullable, while AdsPref.saveAds takes a non-null Int for the dashboard interval, so a null
     * here must be replaced before saving.
     */
    var dashboardInterstitialAdsInterval: Int? = null
    var dashAdTypeAdmob: String? = null
    var dashAdTypeFan: String? = null
    var dashAdTypeApplovin: String? = null
    var dashAdTypeUnity: String? = null
    var dashAdTypeStartup: String? = null
}
