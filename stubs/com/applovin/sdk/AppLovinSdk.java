// Stand-in for the AppLovin SDK: no ads; initializeSdk only calls its listener back, getSdkKey reads the manifest.
package com.applovin.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private Context context;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        Context app = context.getApplicationContext();
        instance.context = app != null ? app : context; // latest context wins
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Calls the listener at once, before returning, with an empty configuration; the real SDK
        // calls back later, once its initialization finishes.
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    /** The manifest meta-data "applovin.sdk.key", or null if absent. */
    public String getSdkKey() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString("applovin.sdk.key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
