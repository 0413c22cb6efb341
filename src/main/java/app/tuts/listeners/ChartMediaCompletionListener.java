/*
 * Releases the chart activity's media player when playback completes and clears the activity's
 * reference to it. After every completion the field is left null, whether or not a player was set.
 */
package app.tuts.listeners;

import android.media.MediaPlayer;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChartMediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TutsStockChartActivity chartActivity;

    public ChartMediaCompletionListener(TutsStockChartActivity chartActivity) {
        this.chartActivity = chartActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TutsStockChartActivity activity = this.chartActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer player = activity.mediaPlayer;
        if (player != null) {
            player.release();
        }
        activity.mediaPlayer = null;
    }
}
