// Stand-in for the Unity Ads SDK: no ads; initialize only calls its listener back.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        if (listener != null) listener.onInitializationComplete();
    }
}
