// Stand-in for the Start.io (StartApp) SDK: no ads; consent calls are accepted and ignored.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
