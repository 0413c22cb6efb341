package app.tuts.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each mediation adapter's name, description and latency once initialization completes. An
 * empty map logs nothing.
 */
public final class AdapterStatusReporter implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "initializationStatus.adapterStatusMap");
        for (String adapter : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapter);
            // Keys come from the map itself, so a null status here throws.
            Intrinsics.checkNotNull(status);
            Object[] objArr = new Object[3];
            objArr[0] = adapter;
            objArr[1] = status.getDescription();
            objArr[2] = Integer.valueOf(status.getLatency());
            String message = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(objArr, 3));
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            Log.d("MyApp", message);
            // Written once per adapter inside the loop.
            Log.d("Open Bidding", "FAN open bidding with AdMob as mediation partner selected");
        }
    }
}
