// Stand-in for the Start.io (StartApp) SDK's ad class: no ads; only records that auto interstitials were disabled.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static boolean autoInterstitialDisabled;

    public static void disableAutoInterstitial() {
        autoInterstitialDisabled = true;
    }
}
