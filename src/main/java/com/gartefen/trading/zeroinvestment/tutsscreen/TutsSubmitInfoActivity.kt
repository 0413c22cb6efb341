/*
 * A form screen with two tabs and stored details. onCreate starts loading an interstitial ad with
 * a dismiss callback and builds color holders shared by both tab listeners. It also wires the
 * add-details and back buttons, and shows the saved "ppInfo" text when "isPpDetailsAdd" is set.
 * bankSelected is a public field, so listeners holding this activity can read and switch it. Back
 * presses go through the ad network rather than closing the screen directly.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.SubmitInfoAdDismissListener
import app.tuts.listeners.SubmitInfoAdNotLoadedListener
import app.tuts.listeners.SubmitTabDeselectListener
import app.tuts.listeners.SubmitTabSelectListener
import app.tuts.listeners.TutsActionClickListener
import app.tuts.listeners.TutsBackClickListener

import databinding.TutsSubmitInfoBinding

import kotlin.jvm.internal.Ref

class TutsSubmitInfoActivity : BaseTutsActivity() {
    lateinit var binding: TutsSubmitInfoBinding

    // The bank tab is shown first, so the form starts by checking the bank fields.
    @JvmField
    var bankSelected = true

    lateinit var editor: SharedPreferences.Editor
    var adNetwork: AdNetwork? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutsSubmitInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adNetwork = AdNetwork(this)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            SubmitInfoAdDismissListener(this)
        )
        // The editor is opened once and kept as a field, so every listener holding this activity
        // writes through the same editor. Its changes are stored only when apply or commit is
        // called on it.
        editor = sharedPreferences.edit()

        // Active tab: white text on the dark btn_bk; inactive tab: dark text on the white btn_bk_white.
        val white = Ref.IntRef()
        white.element = ContextCompat.getColor(this, R.color.colorWhite)
        val cp = Ref.IntRef()
        cp.element = ContextCompat.getColor(this, R.color.colorText)
        binding.firstTabButton.setOnClickListener(SubmitTabSelectListener(this, white, cp))
        binding.secondTabButton.setOnClickListener(SubmitTabDeselectListener(this, white, cp))

        binding.btnAddDetails.setOnClickListener(TutsActionClickListener(this, 1))
        binding.icBack.setOnClickListener(TutsBackClickListener(this, 1))

        if (sharedPreferences.getBoolean("isPpDetailsAdd", false)) {
            binding.detailsLayout.visibility = View.VISIBLE
            // If the flag is set but no "ppInfo" string is stored, the details view shows empty
            // text.
            binding.detailsText.text = sharedPreferences.getString("ppInfo", "")
        }
    }

    /**
     * super.onBackPressed is never called, so back does not close the screen by itself. The
     * interval from adsPref is passed on with the callback.
     */
    override fun onBackPressed() {
        // Both ad callbacks finish the screen: SubmitInfoAdNotLoadedListener when no ad shows,
        // SubmitInfoAdDismissListener when a shown ad is closed.
        adNetwork!!.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref.interstitialAdInterval,
            SubmitInfoAdNotLoadedListener(this)
        )
    }
}
