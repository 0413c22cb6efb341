// Stand-in for the SafeDK logger: writes to logcat under the "SafeDK" tag.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
