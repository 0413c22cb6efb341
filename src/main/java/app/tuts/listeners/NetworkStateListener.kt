/*
 * Switches the stock chart screen between an online and an offline state as connectivity changes,
 * and mirrors that state in showDollarPrice. Going online hides the loading views, slides the
 * notification bar up out of view over one second and refreshes the timer label. Going offline
 * stops the countdown and marks trading inactive. It also shows the loading views and slides a red
 * "No Internet" bar down into place.
 */
package app.tuts.listeners

import android.view.View
import android.view.animation.TranslateAnimation
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity
import app.tuts.listeners.callbacks.ConnectivityListener

class NetworkStateListener(private val activity: TutsStockChartActivity) : ConnectivityListener {

    override fun onConnectivityChanged(connected: Boolean) {
        activity.showDollarPrice = connected

        if(connected) {
            TutsStockChartActivity.hideLoadingViews(activity)

            // The bar moves from its own position to one full height above it, so it leaves
            // upward.
            val animate = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                 // fromXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                 // toXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                 // fromYDelta
                TranslateAnimation.RELATIVE_TO_SELF, -1f
            ) // toYDelta

            animate.duration = 1000
            activity.binding.notificationLayout.startAnimation(animate)
            activity.binding.notificationLayout.visibility = View.GONE

            TutsStockChartActivity.updateTimerLabel(activity)
        } else {
            // countdownTimer is nullable, so cancel runs only when a timer exists.
            activity.countdownTimer?.cancel()

            activity.tradeActive = false
            activity.showLoadingViews()

            activity.binding.statusText.text = "No Internet"
            // The detail line is hidden so that only the "No Internet" status shows.
            activity.binding.statusDetail.visibility = View.GONE

            activity.binding.notificationLayout.background = activity.resources.getDrawable(R.drawable.button_square_red_notif)
            activity.binding.notificationLayout.visibility = View.VISIBLE

            // This is the reverse of the online slide: the bar starts one full height above its
            // laid-out position and ends there.
            val animate = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                 // fromXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                 // toXDelta
                TranslateAnimation.RELATIVE_TO_SELF, -1f,                 // fromYDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            ) // toYDelta

            animate.duration = 1000
            activity.binding.notificationLayout.startAnimation(animate)
        }
    }
}
