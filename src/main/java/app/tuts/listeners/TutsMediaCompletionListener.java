/*
 * When the quiz screen's media player reports the end of playback, frees that player and clears
 * the screen's reference to it.
 */
package app.tuts.listeners;

import android.media.MediaPlayer;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizQuestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Releases the quiz screen's media player once playback has finished.
 */
public final class TutsMediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final TutsQuizQuestionActivity activity;

    public TutsMediaCompletionListener(TutsQuizQuestionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        TutsQuizQuestionActivity quizActivity = activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        MediaPlayer player = quizActivity.mediaPlayer;
        if (player != null) {
            player.release();
        }
        // Cleared even when it was already null, so later code cannot reach a released player
        // through this field; a released MediaPlayer cannot be used again.
        quizActivity.mediaPlayer = null;
    }
}
