/*
 * Lists the stocks from the database node "Stocks", with a search box above them. The three stock
 * lists and the adapter are public, so the listener objects built with this activity can reach
 * them. MainStockDataListener is the value listener for the node, MainStockSearchWatcher watches
 * the search text, and StockClickListener is passed to the adapter. onCreate ends by calling
 * loadStockData.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.FirebaseDatabase
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.adsGlobal.SharedPref
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel

import app.tuts.adapter.TutsStockListAdapter
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.MainStockDataListener
import app.tuts.listeners.MainStockSearchWatcher
import app.tuts.listeners.StockClickListener
import app.tuts.listeners.TutsMainStockClickListener

class TutsMainStockActivity : BaseTutsActivity() {
    var allStocks = ArrayList<Any>()
    var secondaryStocks = ArrayList<Any>()
    var filteredStocks = ArrayList<Any>()
    lateinit var tutsMainDataAdapter: TutsStockListAdapter
    var selectedStock: TutsMydatamodel? = null
    var adNetwork: AdNetwork? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutsmainstock)
        adNetwork = AdNetwork(this)
        // adNetwork is assigned on the line above, so the !! cannot fail here.
        adNetwork!!.loadBannerAdNetwork(Constant.BANNER_HOME)

        // The adapter holds allStocks itself until a search hands it filteredStocks.
        tutsMainDataAdapter = TutsStockListAdapter(this, allStocks, adsPref, SharedPref(this), StockClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.rv_stocks)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = tutsMainDataAdapter

        findViewById<EditText>(R.id.edt_search).addTextChangedListener(MainStockSearchWatcher(this))
        findViewById<TextView>(R.id.txt_retry).setOnClickListener(TutsMainStockClickListener(this, 0))

        loadStockData()
    }

    /**
     * Each call shows the loading dialog and registers a new MainStockDataListener. With
     * addValueEventListener it keeps firing on every change of "Stocks" until it is removed.
     */
    fun loadStockData() {
        loadingDialog.show()
        FirebaseDatabase.getInstance().getReference("Stocks").addValueEventListener(MainStockDataListener(this))
    }
}
