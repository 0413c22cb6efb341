/*
 * Saves the tapped stock on the main stock activity, then requests an interstitial ad whose
 * dismiss listener is built on the same activity.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsMainStockActivity
import app.tuts.listeners.callbacks.StockClickListener as StockClickListenerBase

/**
 * The interface is imported under an alias because it shares the simple name StockClickListener
 * with this class.
 */
class StockClickListener(private val activity: TutsMainStockActivity) : StockClickListenerBase {

    override fun onStockClick(model: TutsMydatamodel) {
        activity.selectedStock = model
        activity.adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, activity.adsPref.interstitialAdInterval, MainStockAdDismissListener(activity))
    }
}
