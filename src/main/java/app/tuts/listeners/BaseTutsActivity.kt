/*
 * Base activity for the tutorial screens that prepares shared helpers in onCreate and offers
 * static utilities. Subclasses must let super.onCreate run before using adsPref, sharedPreferences
 * or loadingDialog, since those are lateinit and set only there. The companion supplies Base64
 * text decoding, a network check that branches on API level, and a soft-keyboard hider that other
 * classes can call without an instance.
 */
package app.tuts.listeners

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsPref

open class BaseTutsActivity : AppCompatActivity() {

    /**
     * Reading any of these before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: Dialog
    lateinit var sharedPreferences: SharedPreferences
    lateinit var  adsPref: AdsPref


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        adsPref = AdsPref(this)

        // Opens a private preference file by name, so any activity in the app that opens "MyPrefs"
        // reads the same values.
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.dialog_tutsdataloader)
            // Not cancelable, so back presses and outside touches leave it showing until code
            // dismisses it.
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    companion object {
        /** Base64 decode bytes and return UTF-8 String. */
        @JvmStatic
        fun decodeBase64(encoded: ByteArray): String {
            return String(Base64.decode(encoded, Base64.DEFAULT))
        }


        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 29 the capability check is used; older versions fall back to the deprecated
            // NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               val actNw = cm.activeNetwork ?: return false

                val connection = cm.getNetworkCapabilities(actNw) ?: return false

                return when {
                    // Only Wi-Fi, cellular or Ethernet transports count; a network with none of
                    // these, such as Bluetooth only, returns false.
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {

                @Suppress("DEPRECATION")
                val network = cm.activeNetworkInfo ?: return false

                @Suppress("DEPRECATION")
                return network.isConnected
            }
        }

        @JvmStatic
        fun hideKeyboard(activity: BaseTutsActivity, view: TextView) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
