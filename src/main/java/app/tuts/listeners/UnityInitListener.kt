package app.tuts.listeners

import android.util.Log

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStartActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

/**
 * Used by the FAN, admob, Unity and AppLovin branches of StartupConfigListener. Results are only
 * logged, and a failure neither retries nor changes any ad setting.
 */
class UnityInitListener(private val activity: TutsStartActivity) :
    IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        Log.d(activity.TAG, "Unity Ads Initialization Complete")
        Log.d(activity.TAG, "Unity Ads Game ID : " + activity.adsPref.unityGameId)
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        Log.d(activity.TAG, "Unity Ads Initialization Failed: [$error] $message")
    }
}
