package app.tuts.listeners;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserEntryActivity;

/**
 * Logs failed connections of the user entry screen's Google API client.
 */
public final class TutsGoogleConnectionFailedListener implements GoogleApiClient.c_2 {

    public final TutsUserEntryActivity activity;

    public TutsGoogleConnectionFailedListener(TutsUserEntryActivity activity) {

        this.activity = activity;
    }

        @Override
        public void p(n1.b_2 connectionResult) {
            TutsUserEntryActivity entryActivity = activity;
            int i = TutsUserEntryActivity.REQUEST_ID;
            i8.i_2.e(entryActivity, "this$0");
            i8.i_2.e(connectionResult, "connectionResult");
            // Only logs the failure. This listener makes no retry and changes nothing on the
            // screen.
            StringBuilder sb = new StringBuilder("onConnectionFailed: ");
            sb.append(connectionResult.f);
            Log.d(entryActivity.logTag, sb.toString());
        }
}
