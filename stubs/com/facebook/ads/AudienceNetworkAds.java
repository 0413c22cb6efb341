// Stand-in for the Facebook Audience Network SDK: no ads; initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
