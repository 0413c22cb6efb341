/*
 * Shows one stock's portfolio screen from a JSON "stockData" extra: its price, name, logo and
 * profitability, a line chart of a simulated random walk that starts at that price, and random
 * sell, buy and hold percentages. onCreate builds the chart from PriceSimulator, registers a
 * connectivity receiver, asks Play for an immediate update and posts PortfolioPriceTicker to a
 * main-thread Handler. The listener objects are built with this activity, so its public fields and
 * simulator are reachable by them. onDestroy removes the handler's pending callbacks and
 * unregisters the receiver that onCreate registered.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Config
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.databinding.ActivityTutsportfolioBinding
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsnetworkreceiver.TutsAppInternetReceiver

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.InfoDialogClickListener
import app.tuts.listeners.PortfolioDetailsClickListener
import app.tuts.listeners.PortfolioPriceTicker
import app.tuts.listeners.PortfolioSubmitClickListener
import app.tuts.listeners.PortfolioToggleListener

import kotlin.random.Random

class TutsPortfolioActivity : BaseTutsActivity() {
    lateinit var binding: ActivityTutsportfolioBinding
    lateinit var handler: Handler
    lateinit var stockDetails: String
    lateinit var tutsMydataModel: TutsMydatamodel
    var isActive: Boolean = true
    @JvmField
    var dialog: AlertDialog? = null
    private lateinit var tutsAppInternetReceiver: TutsAppInternetReceiver

    private val tag = "TutsPortfolioActivity"


    /**
     * Inflates the binding before super.onCreate. The stock fields are parsed before the chart is
     * built, because the chart's starting price comes from the parsed model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTutsportfolioBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AdNetwork(this).loadBannerAdNetwork(Constant.BANNER_HOME)
        binding.icBack.setOnClickListener(PortfolioDetailsClickListener(this))

        if (intent.extras != null) {
            stockDetails = intent.getStringExtra("stockData").toString()
            tutsMydataModel = Gson().fromJson(stockDetails, TutsMydatamodel::class.java)
            // The escaped dollar sign is literal, so a price of 12.5 shows as "$12.5".
            binding.txtValue.text = "\$${tutsMydataModel.price}"
            binding.txtStockName.text = tutsMydataModel.stockName

            Glide.with(this).load(tutsMydataModel.stockImg)
                .into(binding.imgStockImg)
        }


        // Line chart
        val startValue = tutsMydataModel.price!!.toDouble()
        // The !! operator throws NullPointerException when the parsed model has no price.
        // Otherwise the price text becomes the first value of the walk.
        simulator = PriceSimulator(startValue)
        val chart = binding.lineChart
        // Basic setup
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.legend.isEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.setDrawGridLines(false)

        // Padding (left, top, right, bottom)
        val padding = resources.getDimensionPixelSize(R.dimen.chart_bottom_padding)
        // The dimension is applied to the right and bottom edges only, next to the right-axis
        // labels and the bottom x-axis.
        chart.setPadding(0, 0, padding, padding)

        // Y-axis setup
        chart.axisRight.apply {
            isEnabled = true
            setDrawLabels(true)
            setDrawGridLines(false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLineColor = Color.TRANSPARENT
        }
        // Only the right axis shows price labels.
        chart.axisLeft.isEnabled = false

        // X-axis setup
        chart.xAxis.apply {
            isEnabled = true
            setDrawLabels(true)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            axisLineColor = Color.TRANSPARENT
            // The x labels are still laid out, but their transparent text makes them invisible.
            textColor = Color.TRANSPARENT
        }

        // Generate initial price points
        val entries = java.util.ArrayList<Entry>()
        // The range 0..20 is inclusive, giving 21 points at x = 0 to 20. Each call moves the walk
        // on, so even the first point already differs from the starting price by one delta.
        for (i in 0..20) {
            entries.add(Entry(i.toFloat(), simulator.nextPrice().toFloat()))
        }

        // Dataset
        val dataSet = LineDataSet(entries, null).apply {
            // The second clear removes the transparent entry again. The line's only color is
            // therefore argb(100, 74, 0, 224).
            if (getColors() == null) setColors(java.util.ArrayList<Int>())
            (getColors() as java.util.ArrayList<Int>).clear()
            (getColors() as java.util.ArrayList<Int>).add(Color.TRANSPARENT)
            setDrawFilled(true)
            if (getColors() == null) setColors(java.util.ArrayList<Int>())
            (getColors() as java.util.ArrayList<Int>).clear()
            (getColors() as java.util.ArrayList<Int>).add(Color.argb(100, 74, 0, 224))
            lineWidth = 2f
            setDrawValues(false)
            setDrawCircles(false)
            // The area under the line is painted with the gradient_fill drawable rather than a
            // flat color.
            fillDrawable = ContextCompat.getDrawable(this@TutsPortfolioActivity, R.drawable.gradient_fill)
            setDrawValues(false)
        }

        // Add data
        binding.lineChart.data = LineData(dataSet)
        // The line is drawn in from left to right over 1000 ms.
        binding.lineChart.animateX(1000)
        binding.lineChart.invalidate()

        // Listen for connectivity changes
        tutsAppInternetReceiver =
            TutsAppInternetReceiver(
                PortfolioToggleListener(this)
            )
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // This registration must stay paired with unregisterReceiver in onDestroy.
        registerReceiver(tutsAppInternetReceiver, filter)

        /**
         * This component is used for in app update for playstore version
         * */

        setupInAppUpdate()
        handler = Handler(Looper.getMainLooper())

        sharedPreferences.edit()

        // Falls back to 0f, taken from DEFAULT_VALUE, when "user_balance" has never been stored.
        val savedBalance = sharedPreferences.getFloat("user_balance", DEFAULT_VALUE.toFloat())

        handler = Handler()
        // The ticker is posted once here. onDestroy's removeCallbacksAndMessages(null) drops it
        // and anything it posts again on this handler.
        handler.post(PortfolioPriceTicker(this))


        // When SECTION_ENABLED is false, the info icon is hidden, but its click listener below is
        // still attached.
        if (Config.SECTION_ENABLED) {

        } else {
            binding.imgInfo.visibility = View.GONE
        }
        // Info click listener
        binding.imgInfo.setOnClickListener(InfoDialogClickListener(this, 0))

        binding.txtProfitability.text = "+${tutsMydataModel.profitability}%"

        binding.tradingnow.setOnClickListener(PortfolioSubmitClickListener(this, 0))


        // Random values for each TextView
        val randomsell = Random.nextInt(0, 100)
        Log.d(tag, "randombuy: ========>>$randomsell")
        binding.txtSell.text = "$randomsell%"
        binding.pSell.progress = randomsell
        binding.txtRisk.text = "Only " + randomsell.toString() + "% " + "more risk than market."


        // Random values for each TextView
        val randombuy = Random.nextInt(0, 100)
        Log.d(tag, "randombuy: ========>>$randombuy")
        binding.txtBuy.text = "$randombuy%"
        binding.pBuy.progress = randombuy


        // Random values for each TextView
        val randomhold = Random.nextInt(0, 100)
        Log.d(tag, "randombuy: ========>>$randomhold")
        binding.txtHold.text = "$randomhold%"
        binding.pHold.progress = randomhold


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the ticker loop and pairs with registerReceiver in onCreate.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(tutsAppInternetReceiver)
    }

    /** Asks Play for an update and starts the immediate update flow when one is available. */
    private fun setupInAppUpdate() {
        // Only the success listener is attached, so a failed info request starts nothing. The
        // update flow's result comes back under request code 1001.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE)
                }
            }
    }

    companion object {
        /**
         * Serves as the fallback balance when reading "user_balance".
         */
        const val DEFAULT_VALUE = 0
        private const val UPDATE_REQUEST_CODE = 1001

        /** The portfolio's back/close: PortfolioDetailsClickListener's click. */
        @JvmStatic
        fun handleClick(activity: TutsPortfolioActivity) {
            // Goes through this activity's onBackPressed, which only calls the superclass.
            activity.onBackPressed()
        }

    }

    /**
     * Keeps one running price. Each nextPrice call adds a fresh delta to it and returns the new
     * value, so the outputs form a random walk.
     */
    class PriceSimulator(startPrice: Double) {
        var currentPrice = startPrice // Starting price

        fun nextPrice(): Double {
            // For example, nextDouble() = 0.75 gives (0.25) × 2 × 20 = +10, so a price of 100.0
            // becomes 110.0. Since nextDouble() is below 1, +20 itself is never reached.
            val delta = (Random.nextDouble() - 0.5) * 2 * 20.0 // random delta between -20 and +20
            currentPrice += delta
            return currentPrice
        }
    }

    /**
     * Assigned in onCreate before PortfolioPriceTicker is posted.
     */
    lateinit var simulator: PriceSimulator





}
