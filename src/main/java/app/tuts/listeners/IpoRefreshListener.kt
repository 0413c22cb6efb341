/*
 * Handles the IPO screen's close callback as a no-op, so closing starts no work here.
 */
package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsIPOActivity
import app.tuts.listeners.callbacks.CloseListener

class IpoRefreshListener(private val activity: TutsIPOActivity) : CloseListener {

    override fun onClose() {
        // nothing to do
    }
}
