// Stand-in for the Start.io (StartApp) SDK's ad class: no ads, so disabling auto interstitials does nothing.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableAutoInterstitial() {
    }
}
