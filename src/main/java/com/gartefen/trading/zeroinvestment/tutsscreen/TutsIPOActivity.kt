/*
 * Shows IPOs in two tabbed lists fed from the database node "IPO". onCreate builds one adapter
 * over ongoingList and one over upcomingList, shows the loading dialog, then registers an
 * IpoDataListener that holds this activity, so it can reach both lists and both adapters. Because
 * addValueEventListener is used, that listener runs with the current data and again on every later
 * change of the node, not just once. Only the upcoming adapter is given a refresh listener; the
 * ongoing adapter gets null.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.database.FirebaseDatabase
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.adsGlobal.SharedPref

import app.tuts.adapter.TutsIpoStockAdapter
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.IpoDataListener
import app.tuts.listeners.IpoFirstTabListener
import app.tuts.listeners.IpoRefreshListener
import app.tuts.listeners.IpoSecondTabListener
import app.tuts.listeners.TutsActionClickListener

import databinding.TutsIpoBinding

class TutsIPOActivity : BaseTutsActivity() {
    lateinit var binding: TutsIpoBinding
    val ongoingList = ArrayList<Any>()
    val upcomingList = ArrayList<Any>()
    lateinit var upcomingAdapter: TutsIpoStockAdapter
    lateinit var ongoingAdapter: TutsIpoStockAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutsIpoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdNetwork(this).loadBannerAdNetwork(Constant.BANNER_HOME)

        binding.icBack.setOnClickListener(TutsActionClickListener(this, 0))
        binding.firstTabButton.setOnClickListener(IpoFirstTabListener(this))
        binding.secondTabButton.setOnClickListener(IpoSecondTabListener(this))

        // The first tab lists the ongoing IPOs, the second the upcoming ones.
        ongoingAdapter = TutsIpoStockAdapter(this, ongoingList, adsPref, SharedPref(this), null)
        binding.firstTabContent.layoutManager = LinearLayoutManager(this)
        binding.firstTabContent.adapter = ongoingAdapter
        upcomingAdapter = TutsIpoStockAdapter(this, upcomingList, adsPref, SharedPref(this), IpoRefreshListener(this))
        binding.secondTabContent.layoutManager = LinearLayoutManager(this)
        binding.secondTabContent.adapter = upcomingAdapter

        // The dialog is shown before the listener is registered, so it is already up when the
        // first data callback can arrive.
        loadingDialog.show()
        FirebaseDatabase.getInstance().getReference("IPO").addValueEventListener(IpoDataListener(this))
    }

    companion object {
        @JvmStatic
        fun handleClick(activity: TutsIPOActivity) {
            // Static so that a click listener holding the activity can close it; finishing returns
            // to whichever screen opened this one.
            activity.finish()
        }
    }
}
