/*
 * Builds a view intent from the link in Config on each tap and lets the system choose the app that
 * opens it.
 */
package app.tuts.listeners

import android.content.Intent
import android.net.Uri
import android.view.View

import com.gartefen.trading.zeroinvestment.adsGlobal.Config
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStartActivity

/**
 * The forced-update dialog's button: opens the update link.
 */
class UpdateClickListener(private val activity: TutsStartActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // If no installed app can view the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Config.APP_UPDATE_LINK)))
    }
}
