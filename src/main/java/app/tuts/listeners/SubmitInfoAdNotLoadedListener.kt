/*
 * Closes the submit-info screen when the ad fails to load, so closing does not wait on an ad.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.adsGlobal.AdsNotLoaded
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity

class SubmitInfoAdNotLoadedListener(private val activity: TutsSubmitInfoActivity) : AdsNotLoaded {

    override fun adsNotLoaded() {
        activity.finish()
    }
}
