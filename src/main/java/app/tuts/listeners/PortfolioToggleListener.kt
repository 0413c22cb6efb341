/*
 * Handles a visibility callback for the portfolio screen by copying the flag into the activity's
 * isActive. It also builds a one-second translation: upward by the view's full height when
 * visible, and from that height back to rest when not.
 */
package app.tuts.listeners

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity

import app.tuts.listeners.callbacks.ConnectivityListener as VisibilityCallback

class PortfolioToggleListener(private val activity: TutsPortfolioActivity) : VisibilityCallback {
    override fun onConnectivityChanged(visible: Boolean) {
        activity.isActive = visible
        if (visible) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
            )
                .setDuration(1000)
        } else {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
                .setDuration(1000)
        }
    }
}
