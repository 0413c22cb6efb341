/*
 * Closes the submit-info screen when the interstitial ad is dismissed.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.adsGlobal.AdsDismissInterface
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity

class SubmitInfoAdDismissListener(private val activity: TutsSubmitInfoActivity) : AdsDismissInterface {

    override fun adsDismiss() {
        activity.finish()
    }
}
