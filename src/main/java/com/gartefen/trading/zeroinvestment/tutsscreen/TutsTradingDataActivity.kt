/*
 * Lists the stocks from the database node "Stocks" through TutsStockAdapter. An inline value
 * listener rebuilds stockList whenever the node changes. Rows report to a TradingDataClickListener
 * built with this activity. selectedPosition starts at 0 and is public, so such listeners can read
 * or change it. The back text uses TutsMainStockClickListener, and the companion's closeActivity
 * is the static way to finish the screen.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.adsGlobal.SharedPref
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel

import app.tuts.adapter.TutsStockAdapter
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.TradingDataClickListener
import app.tuts.listeners.TutsMainStockClickListener

class TutsTradingDataActivity : BaseTutsActivity() {
    var selectedPosition = 0
    var adNetwork: AdNetwork? = null
    val stockList = ArrayList<Any>()
    lateinit var tutsStockAdapter: TutsStockAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutstradingdata)
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerAdNetwork(Constant.BANNER_HOME)

        findViewById<TextView>(R.id.ic_back).setOnClickListener(TutsMainStockClickListener(this, 1))

        tutsStockAdapter = TutsStockAdapter(this, stockList, adsPref, SharedPref(this), TradingDataClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.rv_trading_data)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = tutsStockAdapter

        loadingDialog.show()
        // addValueEventListener fires once with the current data and then on every change. That is
        // why onDataChange clears the list before refilling it: a node of 5 children that later
        // grows to 6 ends with 6 rows, not 11.
        FirebaseDatabase.getInstance().getReference("Stocks").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                stockList.clear()
                for (ds in dataSnapshot.children) {
                    // The database SDK maps each child onto TutsMydatamodel through its
                    // no-argument constructor, which the default values provide.
                    stockList.add(ds.getValue(TutsMydatamodel::class.java)!!)
                }
                // The dialog is dismissed on both outcomes, here and in onCancelled, so a failed
                // read does not leave it on screen.
                loadingDialog.dismiss()
                tutsStockAdapter.notifyDataSetChanged()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                loadingDialog.dismiss()
            }
        })
    }

    companion object {
        @JvmStatic
        fun closeActivity(activity: TutsTradingDataActivity) {
            // Static so that a listener holding the activity can close it.
            activity.finish()
        }
    }
}
