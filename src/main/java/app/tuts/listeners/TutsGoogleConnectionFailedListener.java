/*
 * Writes the error message of a failed Google API client connection to the debug log, under the
 * entry screen's log tag, and attempts no recovery.
 */
package app.tuts.listeners;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserEntryActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs failed connections of the user entry screen's Google API client.
 */
public final class TutsGoogleConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Held only so the callback can read the activity's log tag.
     */
    public final TutsUserEntryActivity activity;

    public TutsGoogleConnectionFailedListener(TutsUserEntryActivity activity) {

        this.activity = activity;
    }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            TutsUserEntryActivity entryActivity = activity;
            // Throws a null-pointer exception if the listener was built without an activity or the
            // callback is given no result.
            Intrinsics.checkNotNullParameter(entryActivity, "this$0");
            Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
            StringBuilder sb = new StringBuilder("onConnectionFailed: ");
            sb.append(connectionResult.getErrorMessage());
            Log.d(entryActivity.logTag, sb.toString());
        }
}
