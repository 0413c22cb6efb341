/*
 * Animation listener that sets the stock chart screen's notification layout to GONE once an
 * animation ends, ignoring start and repeat events. TutsStockChartTimer attaches it to its
 * slide-out animation.
 */
package app.tuts.listeners

import android.view.View
import android.view.animation.Animation

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity

class HideOnAnimationEndListener(private val activity: TutsStockChartActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.notificationLayout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
