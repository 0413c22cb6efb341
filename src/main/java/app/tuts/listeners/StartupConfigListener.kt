/*
 * Turns one read of a Firebase Realtime Database node into the app's ad setup, then moves the
 * start screen on. onDataChange maps the root snapshot and its named child nodes into model
 * objects and copies their fields into the global Config fields. It then saves them through the
 * activity's adsPref and, if ads are on, starts the ad SDKs chosen by the stored ad type. Last, it
 * either shows a blocking update dialog or schedules the activity's next screen, so the start
 * screen's navigation waits on this listener. onCancelled skips all setup and only schedules
 * navigation.
 */
package app.tuts.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.Config
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.adsGlobal.GDPR
import com.gartefen.trading.zeroinvestment.adsMaster.AdTypeSetting
import com.gartefen.trading.zeroinvestment.adsMaster.AdmobAds
import com.gartefen.trading.zeroinvestment.adsMaster.AppLovinAds
import com.gartefen.trading.zeroinvestment.adsMaster.BannerAdsSetting
import com.gartefen.trading.zeroinvestment.adsMaster.DashboardSetting
import com.gartefen.trading.zeroinvestment.adsMaster.FbAds
import com.gartefen.trading.zeroinvestment.adsMaster.InterstitialAdsSetting
import com.gartefen.trading.zeroinvestment.adsMaster.MyAds
import com.gartefen.trading.zeroinvestment.adsMaster.NativeAdsSetting
import com.gartefen.trading.zeroinvestment.adsMaster.StartAppAds
import com.gartefen.trading.zeroinvestment.adsMaster.UnityAppAds
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStartActivity
import com.gartefen.trading.zeroinvestment.tutsutility.AppOpenManager
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Holds the start activity and uses its adsPref, TAG, delayMillis, entryApp and openNextScreen, so
 * the activity must stay usable until the delayed navigation or the dialog runs.
 */
class StartupConfigListener(private val activity: TutsStartActivity) : ValueEventListener {

    /**
     * Steps run in a fixed order: parse, fill Config, save, initialise SDKs, create the app-open
     * manager, then the dialog or navigation. A missing node or field hits a !! below and throws
     * NullPointerException, which stops the method before navigation is scheduled.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {


        // The root node itself is mapped to MyAds, so its general fields sit at the top level next
        // to the per-network child nodes read below.
        val myAds = dataSnapshot.getValue(MyAds::class.java)
        // Each child key must match the database node name exactly. A missing child makes getValue
        // return null, which then fails at the !! where that object is first used.
        val admobAds = dataSnapshot.child("AdmobAds").getValue(AdmobAds::class.java)
        val fbAds = dataSnapshot.child("FbAds").getValue(FbAds::class.java)
        val unityAppAds = dataSnapshot.child("UnityAppAds").getValue(UnityAppAds::class.java)
        val appLovinAds = dataSnapshot.child("AppLovinAds").getValue(AppLovinAds::class.java)
        val startAppAds = dataSnapshot.child("StartAppAds").getValue(StartAppAds::class.java)
        val adTypeSetting =
            dataSnapshot.child("AdTypeSetting").getValue(AdTypeSetting::class.java)
        val bannerAdsSetting =
            dataSnapshot.child("BannerAdsSetting").getValue(BannerAdsSetting::class.java)
        val interstitialAdsSetting =
            dataSnapshot.child("InterstitialAdsSetting").getValue(InterstitialAdsSetting::class.java)
        val nativeAdsSetting =
            dataSnapshot.child("NativeAdsSetting").getValue(NativeAdsSetting::class.java)
        val dashboardSetting =
            dataSnapshot.child("DashboardSetting").getValue(DashboardSetting::class.java)

        // Config is global state, and these assignments overwrite it field by field. A null
        // partway through aborts the rest, which leaves Config partly updated.
        Config.AD_STATUS = myAds!!.adSTATUS!!
        Config.AD_TYPE = myAds.adType!!
        // Unlike its neighbours this field has no !!, so it is taken as delivered. It decides the
        // update dialog at the end of this method.
        Config.IS_FORCE_APP_UPDATE = myAds.isForceUpdate
        Config.APP_UPDATE_LINK = myAds.updateAppLink!!
        Config.SECTION_ENABLED = myAds.sectionEnabled!!
        Config.NATIVE_ADS_POSITION = myAds.nativeAdsPosition!!
        Config.NATIVE_ADS_INTERVAL = myAds.nativeAdsInterval!!
        Config.INTERSTITIAL_ADS_INTERVAL = myAds.interstitialAdsInterval!!
        // Only the first use of each settings object carries !! on the object itself. The later
        // lines on that object rely on that check having passed.
        Config.AD_TYPE_APPOPEN = adTypeSetting!!.adTypeAppOpen!!
        Config.AD_TYPE_BANNER = adTypeSetting.adTypeBanner!!
        Config.AD_TYPE_INTERSTITIAL = adTypeSetting.adTypeInterstitial!!
        Config.AD_TYPE_NATIVE = adTypeSetting.adTypeNative!!
        Config.ADMOB_AD_TYPE_BANNER = bannerAdsSetting!!.admobAdTypeBanner!!
        Config.FAN_AD_TYPE_BANNER = bannerAdsSetting.fanAdTypeBanner!!
        Config.UNITY_AD_TYPE_BANNER = bannerAdsSetting.unityAdTypeBanner!!
        Config.APPLOVIN_AD_TYPE_BANNER = bannerAdsSetting.applovinAdTypeBanner!!
        Config.STARTUP_AD_TYPE_BANNER = bannerAdsSetting.startupAdTypeBanner!!
        Config.ADMOB_AD_TYPE_INTERSTITIAL = interstitialAdsSetting!!.admobAdTypeInterstitial!!
        Config.FAN_AD_TYPE_INTERSTITIAL = interstitialAdsSetting.fanAdTypeInterstitial!!
        Config.UNITY_AD_TYPE_INTERSTITIAL = interstitialAdsSetting.unityAdTypeInterstitial!!
        Config.APPLOVIN_AD_TYPE_INTERSTITIAL = interstitialAdsSetting.applovinAdTypeInterstitial!!
        Config.STARTUP_AD_TYPE_INTERSTITIAL = interstitialAdsSetting.startupAdTypeInterstitial!!
        Config.ADMOB_AD_TYPE_NATIVE = nativeAdsSetting!!.admobAdTypeNative!!
        Config.FAN_AD_TYPE_NATIVE = nativeAdsSetting.fanAdTypeNative!!
        Config.STARTUP_AD_TYPE_NATIVE = nativeAdsSetting.startupAdTypeNative!!
        Config.DASHBOARD_AD_TYPE_STATUS = dashboardSetting!!.dashboardAdTypeStatus!!
        Config.DASHBOARD_INTERSTITIAL_ADS_INTERVAL =
            dashboardSetting.dashboardInterstitialAdsInterval!!
        Config.DASHBOARD_TYPE_ADMOB= dashboardSetting.dashAdTypeAdmob!!
        Config.DASHBOARD_TYPE_FAN= dashboardSetting.dashAdTypeFan!!
        Config.DASHBOARD_TYPE_APPLOVIN= dashboardSetting.dashAdTypeApplovin!!
        Config.DASHBOARD_TYPE_UNITY = dashboardSetting.dashAdTypeUnity!!
        Config.DASHBOARD_TYPE_STARTUP = dashboardSetting.dashAdTypeStartup!!
        // Network unit IDs follow. The SDK init below reads some of these back through adsPref,
        // for example unityGameId.
        Config.ADMOB_PUB_ID = admobAds!!.admobPubId!!
        Config.BANNER_ID = admobAds.admobAdsBanner!!
        Config.INTER_ID = admobAds.admobAdsInterstitial!!
        Config.NATIVE_ID = admobAds.admobAdsNative!!
        Config.OPEN_ID = admobAds.admobAdsOpen!!
        Config.REWARD_ADS_ID = admobAds.admobAdsReward!!
        Config.FACEBOOK_BANNER_ID = fbAds!!.fbAdsBanner!!
        Config.FACEBOOK_INTER_ID = fbAds.fbAdsInterstitial!!
        Config.FACEBOOK_NATIVE_ID = fbAds.fbAdsNative!!
        Config.STARTAPP_ID = startAppAds!!.startAppId!!
        Config.UNITY_GAME_ID = unityAppAds!!.unityGameId!!
        Config.UNITY_BANNER_ID = unityAppAds.unityBanner!!
        Config.UNITY_INTER_ID = unityAppAds.unityInterstitial!!
        Config.APPLOVIN_BANNER_ID = appLovinAds!!.appLovinBanner!!
        Config.APPLOVIN_INTER_ID = appLovinAds.appLovinInterstitial!!
        // Must be set before an AppOpenManager is built further down, so that the manager finds
        // this static ID already in place.
        AppOpenManager.openAdId = Config.OPEN_ID


        // Arguments are positional, so their order must match saveAds exactly, and adding or
        // moving a setting means changing both sides. The branch below reads adStatus, adType,
        // adTypeAppOpen and unityGameId back from adsPref, not from Config.
        activity.adsPref.saveAds(
            Config.AD_STATUS, Config.AD_TYPE_APPOPEN, Config.AD_TYPE_BANNER,
            Config.AD_TYPE_INTERSTITIAL,Config.AD_TYPE_NATIVE, Config.AD_TYPE,
            Config.ADMOB_AD_TYPE_BANNER,
            Config.FAN_AD_TYPE_BANNER, Config.UNITY_AD_TYPE_BANNER,Config.APPLOVIN_AD_TYPE_BANNER,Config.STARTUP_AD_TYPE_BANNER,
            Config.ADMOB_AD_TYPE_INTERSTITIAL, Config.FAN_AD_TYPE_INTERSTITIAL,Config.UNITY_AD_TYPE_INTERSTITIAL,Config.APPLOVIN_AD_TYPE_INTERSTITIAL, Config.STARTUP_AD_TYPE_INTERSTITIAL,
            Config.ADMOB_AD_TYPE_NATIVE, Config.FAN_AD_TYPE_NATIVE, Config.STARTUP_AD_TYPE_NATIVE,
            Config.DASHBOARD_AD_TYPE_STATUS, Config.DASHBOARD_INTERSTITIAL_ADS_INTERVAL,
            Config.DASHBOARD_TYPE_ADMOB, Config.DASHBOARD_TYPE_FAN, Config.DASHBOARD_TYPE_APPLOVIN, Config.DASHBOARD_TYPE_UNITY, Config.DASHBOARD_TYPE_STARTUP,
            Config.ADMOB_PUB_ID, Config.ADMOB_PUB_ID, Config.BANNER_ID, Config.INTER_ID, Config.NATIVE_ID,
            Config.DEVELOPER_NAME,
            Config.FACEBOOK_BANNER_ID, Config.FACEBOOK_INTER_ID, Config.FACEBOOK_NATIVE_ID, Config.STARTAPP_ID,
            Config.UNITY_GAME_ID, Config.UNITY_BANNER_ID, Config.UNITY_INTER_ID, Config.APPLOVIN_BANNER_ID, Config.APPLOVIN_INTER_ID,
            Config.INTERSTITIAL_ADS_INTERVAL,
            Config.NATIVE_ADS_INTERVAL, Config.NATIVE_ADS_POSITION,
            "", ""
        )

        // With ads off, no SDK is started and no app-open manager is created. The update check and
        // navigation below still run.
        if (activity.adsPref.adStatus == Constant.AD_STATUS_ON) {
            // Branches differ only in which SDKs start and in what order. An ad type that matches
            // none of them initialises nothing, yet the app-open step below still runs.
            when (activity.adsPref.adType) {
                // The FAN and admob branches both start Audience Network, Mobile Ads, AppLovin and
                // Unity and update consent, only in a different order.
                Constant.FAN -> {
                    /**
                     * Facebook Audience Network SDK initialization
                     */
                    AudienceNetworkAds.initialize(activity.applicationContext)

                    /**
                     * Admob Ads Initialisation
                     */
                    MobileAds.initialize(
                        activity.applicationContext,
                        AdapterStatusLogger()
                    )

                    /**
                     * Consent Setting
                     */
                    GDPR.updateConsentStatus(activity)

                    /**
                     * Applovin Ads Initialisation
                     */
                    AppLovinSdk.getInstance(activity.applicationContext).mediationProvider =
                        AppLovinMediationProvider.MAX

                    // The mediation provider is set on the same singleton just before
                    // initializeSdk, so the SDK starts with MAX selected. The listener only
                    // receives the init result.
                    AppLovinSdk.getInstance(activity.applicationContext)
                        .initializeSdk(AppLovinInitListener())

                    // Read after initializeSdk has been called, so the key is the one the SDK
                    // picked up from the app's manifest metadata.
                    val key =
                        AppLovinSdk.getInstance(activity.applicationContext)
                            .sdkKey
                    // A mismatch with the string resource is only logged. Initialisation has
                    // already been started and is not stopped.
                    if (key != activity.getString(R.string.applovin_sdk_key)) {
                        Log.e(
                            activity.TAG,
                            "AppLovin ERROR : Please update your sdk key in the manifest file."
                        )
                    }
                    Log.d(activity.TAG, "AppLovin SDK Key : $key")


                    /**
                     * Unity Ads Initialisation
                     */
                    UnityAds.initialize(
                        activity.applicationContext,
                        activity.adsPref.unityGameId,
                        false,
                        UnityInitListener(activity)
                    )
                }
                "admob" -> {

                    /**
                     * Admob Ads Initialisation
                     */
                    MobileAds.initialize(
                        activity.applicationContext,
                        AdapterStatusLogger()
                    )

                    /**
                     * Consent Setting
                     *
                     */
                    GDPR.updateConsentStatus(activity)

                    /**
                     * Facebook Audience Network SDK initialization
                     */
                    AudienceNetworkAds.initialize(activity.applicationContext)

                    /**
                     * Applovin Ads Initialisation
                     */
                    AppLovinSdk.getInstance(activity.applicationContext).mediationProvider =
                        AppLovinMediationProvider.MAX

                    AppLovinSdk.getInstance(activity.applicationContext)
                        .initializeSdk(AppLovinInitListener())

                    val key =
                        AppLovinSdk.getInstance(activity.applicationContext)
                            .sdkKey
                    if (key != activity.getString(R.string.applovin_sdk_key)) {
                        Log.e(
                            activity.TAG,
                            "AppLovin ERROR : Please update your sdk key in the manifest file."
                        )
                    }
                    Log.d(activity.TAG, "AppLovin SDK Key : $key")

                    /**
                     * Unity Ads Initialisation
                     */
                    UnityAds.initialize(
                        activity.applicationContext,
                        activity.adsPref.unityGameId,
                        false,
                        UnityInitListener(activity)
                    )
                }
                // Starts only Unity and AppLovin. Mobile Ads, Audience Network and the consent
                // update are not called on this path.
                Constant.UNITY -> {

                    /**
                     * Unity Ads Initialisation
                     */
                    UnityAds.initialize(
                        activity.applicationContext,
                        activity.adsPref.unityGameId,
                        false,
                        UnityInitListener(activity)
                    )

                    /**
                     * Applovin Ads Initialisation
                     */
                    AppLovinSdk.getInstance(activity.applicationContext).mediationProvider =
                        AppLovinMediationProvider.MAX

                    AppLovinSdk.getInstance(activity.applicationContext)
                        .initializeSdk(AppLovinInitListener())

                    val key =
                        AppLovinSdk.getInstance(activity.applicationContext)
                            .sdkKey
                    if (key != activity.getString(R.string.applovin_sdk_key)) {
                        Log.e(
                            activity.TAG,
                            "AppLovin ERROR : Please update your sdk key in the manifest file."
                        )
                    }
                    Log.d(activity.TAG, "AppLovin SDK Key : $key")
                }
                // Same two SDKs as the Unity branch, started in the reverse order.
                Constant.APPLOVIN -> {

                    /**
                     * Applovin Ads Initialisation
                     */
                    AppLovinSdk.getInstance(activity.applicationContext).mediationProvider =
                        AppLovinMediationProvider.MAX

                    AppLovinSdk.getInstance(activity.applicationContext)
                        .initializeSdk(AppLovinInitListener())

                    val key =
                        AppLovinSdk.getInstance(activity.applicationContext)
                            .sdkKey
                    if (key != activity.getString(R.string.applovin_sdk_key)) {
                        Log.e(
                            activity.TAG,
                            "AppLovin ERROR : Please update your sdk key in the manifest file."
                        )
                    }
                    Log.d(activity.TAG, "AppLovin SDK Key : $key")

                    /**
                     * Unity Ads Initialisation
                     */
                    UnityAds.initialize(
                        activity.applicationContext,
                        activity.adsPref.unityGameId,
                        false,
                        UnityInitListener(activity)
                    )
                }
                // Only the StartApp SDK is touched here. No other network is started and the
                // consent update is not called on this path.
                Constant.STARTAPP -> {

/**
 * Startapp Ads Initialisation
 */
                    val consentGiven = "pas"
                    // Records the consent value with the current time as its timestamp, so each
                    // launch that takes this path writes it again.
                    StartAppSDK.setUserConsent(
                        activity.applicationContext,
                        consentGiven,
                        System.currentTimeMillis(),
                        false
                    )

                    /**
                     * Disable automatic interstitials
                     */
                    StartAppAd.disableAutoInterstitial()
                }
            }
            // An AppOpenManager is built only when ads are on and the stored app-open flag is on.
            // Otherwise entryApp keeps whatever manager it already had.
            if (activity.adsPref.adStatus == Constant.AD_STATUS_ON) {
                if (activity.adsPref.adTypeAppOpen == Constant.AD_TYPE_ON) {
                    // entryApp must be non-null by now or the !! throws. The new manager replaces
                    // any earlier one and is created after openAdId was set above.
                    activity.entryApp!!.appOpenManager = AppOpenManager(activity.entryApp!!)
                }
            }
        }

        // Only the exact value 1 forces the update. Any other value takes the delayed navigation.
        if (Config.IS_FORCE_APP_UPDATE == 1) {
            val builder = AlertDialog.Builder(activity)
            // The dialog cannot be cancelled, so back or outside taps cannot dismiss it. No
            // navigation is scheduled on this path, so leaving the screen depends on the button's
            // listener.
            builder.setCancelable(false)

            // Inflated with a null parent because the dialog supplies the container once setView
            // is applied.
            val viewUpdate =
                activity.layoutInflater.inflate(R.layout.dialog_tutsupdateapp, null)
            builder.setView(viewUpdate)
            val dialog = builder.create()
            // The layout must contain btn_update as a TextView, or findViewById returns null and
            // the setOnClickListener call throws.
            val txbtnUpdate = viewUpdate.findViewById<TextView>(R.id.btn_update)
            txbtnUpdate.setOnClickListener(UpdateClickListener(activity))
            // A transparent window background lets the inflated layout draw its own shape instead
            // of the default dialog frame.
            if (dialog.window != null) {
                dialog.window!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
            }
            dialog.show()
        } else {
            // Posted on the main looper, so openNextScreen runs on the UI thread after
            // delayMillis, whatever thread delivered the snapshot.
            Handler(Looper.getMainLooper()).postDelayed(
                { activity.openNextScreen() },
                activity.delayMillis
            )
        }
    }

    /**
     * Logs the failure. No Config value is set and no SDK is started, but the start screen still
     * moves on after the same delay.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        Log.d(activity.TAG, "onCancelled: " + databaseError.message)
        // Uses the main looper like the success path, so navigation runs on the UI thread in both
        // outcomes.
        Handler(Looper.getMainLooper()).postDelayed({ activity.openNextScreen() }, activity.delayMillis)
    }
}
