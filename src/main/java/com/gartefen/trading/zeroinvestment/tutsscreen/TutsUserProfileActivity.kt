/*
 * Shows the profile screen. On creation it fills the name, email and balance from the activity's
 * shared preferences, and gives four views click listeners that each receive this activity and the
 * argument 1. The texts are read only once per creation, so a balance changed elsewhere shows up
 * only when the screen is created again.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.widget.TextView

import com.gartefen.trading.zeroinvestment.R

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.InfoDialogClickListener
import app.tuts.listeners.PortfolioSubmitClickListener
import app.tuts.listeners.TutsHintOrLogoutClickListener
import app.tuts.listeners.TutsMultiClickListener

import java.util.Locale

class TutsUserProfileActivity : BaseTutsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tuts_user_profile)

        // The user saved at entry; the balance is the one the prediction game keeps updating.
        findViewById<TextView>(R.id.txt_user_name).text = sharedPreferences.getString("user_name", "")
        findViewById<TextView>(R.id.txt_user_email).text = sharedPreferences.getString("user_email", "")
        // A missing balance falls back to DEFAULT_VALUE, which is 0, and shows as "$0.00".
        val balance = sharedPreferences.getFloat("user_balance", DEFAULT_VALUE.toFloat())
        // Locale.US keeps the decimal separator a dot on every device locale. %.2f rounds to
        // cents, so 12.5 shows as "$12.50" and 3.456 as "$3.46".
        findViewById<TextView>(R.id.txt_user_balance).text = "\$" + String.format(Locale.US, "%.2f", balance)

        findViewById<TextView>(R.id.ic_back).setOnClickListener(InfoDialogClickListener(this, 1))
        findViewById<TextView>(R.id.txt_trading_data).setOnClickListener(TutsMultiClickListener(this, 1))
        findViewById<TextView>(R.id.txt_payment_info).setOnClickListener(PortfolioSubmitClickListener(this, 1))
        findViewById<TextView>(R.id.txt_logout).setOnClickListener(TutsHintOrLogoutClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
