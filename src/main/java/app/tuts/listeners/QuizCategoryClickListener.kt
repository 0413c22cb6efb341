/*
 * Records the tapped quiz category on the activity, then asks the ad network to show an
 * interstitial. The ad interval from adsPref and a quiz dismiss listener built on the activity go
 * with the request.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizActivity
import app.tuts.listeners.callbacks.CategoryClickListener

class QuizCategoryClickListener(private val activity: TutsQuizActivity) : CategoryClickListener {

    override fun onCategoryClick(model: TutsQuizcategorymodel) {
        activity.selectedCategory = model
        activity.adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, activity.adsPref.interstitialAdInterval, QuizAdDismissListener(activity))
    }
}
