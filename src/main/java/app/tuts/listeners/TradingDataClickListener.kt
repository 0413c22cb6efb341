/*
 * Saves the tapped row position on the trading data activity, then requests an interstitial with a
 * dismiss listener built on that activity.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsTradingDataActivity
import app.tuts.listeners.callbacks.ItemClickListener

class TradingDataClickListener(private val activity: TutsTradingDataActivity) : ItemClickListener {

    override fun onItemClick(position: Int) {
        activity.selectedPosition = position
        activity.adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, activity.adsPref.interstitialAdInterval, TradingDataAdDismissListener(activity))
    }
}
