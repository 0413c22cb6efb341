/*
 * Runs a simulated price chart for one stock and lets the user place a timed Put or Call
 * prediction on it. onCreate parses the stock passed as JSON in the intent, seeds the chart from a
 * random-walk simulator, loads ads, registers a connectivity receiver and posts a
 * StockChartRefresher on a Handler. updatePrice appends one live point per call, and while
 * tradeActive is set it also paints the price change. placeTrade runs either directly or when an
 * interstitial fails to load; it sets tradeActive, starts a TutsStockChartTimer and shows the
 * prediction panel. Prediction counts are read from shared preferences at creation and written
 * back through one shared editor.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.ComponentName
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsNotLoaded
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsnetworkreceiver.TutsAppInternetReceiver

import anim.PressAnimation

import chartmodel.CandleData

import common.BackIconClickListener
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.IpoOrIntervalClickListener
import app.tuts.listeners.NetworkStateListener
import common.ProfileClickListener
import app.tuts.listeners.SensexChartClickListener
import app.tuts.listeners.StockChartAdsDismissListener
import app.tuts.listeners.StockChartNavClickListener
import app.tuts.listeners.StockChartRefresher
import app.tuts.listeners.TutsStockChartTimer

import components.ComponentStateHelper

import databinding.TutsChartBinding

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs
import kotlin.random.Random

class TutsStockChartActivity : BaseTutsActivity() {
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: StockChartRefresher
 lateinit   var binding: TutsChartBinding

    /**
     * Null until the first trade; holds the running timer so onDestroy can cancel it.
     */
    var countdownTimer: TutsStockChartTimer? = null
    @JvmField
    var tradeActive = false
    @JvmField
    var tradeDurationMillis: Long = 30000
    lateinit var tutsMydataModel: TutsMydatamodel
    var adNetwork: AdNetwork? = null

    // Any action but 0 sends the shared click listeners to their chart-screen branch.
    private val chartAction = 1

    @JvmField
    var tradeType: Int = 1

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    var userBalance = 0.0f

    @JvmField
    var totalPredictions = 0
    var correctPredictions = 0


    /**
     * Difference between the newest live price and the one before it; the first live point is
     * measured against lastPrice's starting value of 0.
     */
    var priceChange = 0f

    var lastPrice = 0.0f


    lateinit var tutsAppInternetReceiver: TutsAppInternetReceiver


    lateinit var editor: SharedPreferences.Editor
    lateinit var dialogInfo: AlertDialog
    @JvmField
    var reviewManager: ReviewManager? = null

    /**
     * Uses the editor created in onCreate, so it must not run before onCreate; apply() writes
     * asynchronously.
     */
    fun saveTotalPredictions() {
        editor.putInt("totPrediction", totalPredictions)
        editor.apply()
    }

    /**
     * Private bridge that lets the companion's callSuperOnBackPressed reach the superclass
     * handler.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutsChartBinding.inflate(getLayoutInflater())
        var view: View = binding.getRoot()
        setContentView(view)
        adNetwork = AdNetwork(this@TutsStockChartActivity)
        adNetwork!!.loadBannerAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            StockChartAdsDismissListener(this)
        )



        // Each label is decoded from Base64 bytes before it is shown.
        binding.txtOne.setText(
            decodeBase64(
                "UHJlZGljdGlvbg==".toByteArray(
                    Charsets.UTF_8
                )
            )
        )
        binding.txtTwo.setText(
            decodeBase64(
                "Q3VycmVudA==".toByteArray(
                    Charsets.UTF_8
                )
            )
        )
        binding.txtThree.setText(
            decodeBase64(
                "RXhwaXJhdGlvbiA6".toByteArray(
                    Charsets.UTF_8
                )
            )
        )
        // With the default timerSeconds of 30 this shows "00:30 Sec.".
        refreshTimerText()
        binding.imgPlus.setOnClickListener(
            SensexChartClickListener(
                this,
                chartAction
            )
        )
        binding.imgMains.setOnClickListener(
            IpoOrIntervalClickListener(
                this,
                chartAction
            )
        )
        binding.icBack.setOnClickListener(
            BackIconClickListener(
                this,
                chartAction
            )
        )
        binding.profile.setOnClickListener(
            ProfileClickListener(
                this
            )
        )


        // A profitability above zero gets a "+" prefix (2.5 becomes "+2.5%"), while zero and
        // negative values are shown as they are.
        if (intent.extras != null) {
            val stringExtra = intent.getStringExtra("stockData")
            tutsMydataModel = Gson().fromJson(stringExtra, TutsMydatamodel::class.java)
            binding.txtValue.text = "\$" + tutsMydataModel.price
            binding.txtStockName.text = tutsMydataModel.stockName
            if (tutsMydataModel.profitability > 0)
                binding.txtProfitability.text = "+" + tutsMydataModel.profitability + "%"
            else
                binding.txtProfitability.text = tutsMydataModel.profitability.toString() + '%'

        }

        // Needs tutsMydataModel and its price to be set, so the activity relies on a "stockData"
        // extra; the seeding and every later live point share this one simulator, so the live
        // series carries on from where the seed ends.
        simulator = PriceSimulator(startPrice = tutsMydataModel.price!!.toDouble())
        val candles = ArrayList<CandleData>()


        // Seed the chart with 91 points spaced 4 seconds apart
        for (i in 0..90) {
            val price = simulator.generateNextPrice();
            val float = price.toFloat()
            // lastChartTime starts 364,000 ms before creation, and 91 steps of 4,000 ms add
            // 364,000 ms, so the last seeded point sits at the activity's creation, before the
            // first live point.
            lastChartTime += 4000;
            // The same price goes into all five Double arguments, so each candle holds a single
            // value rather than a price range.
            val candle =
                CandleData(price, price, price, price, price, float, lastChartTime, price.toInt());
            chartData.add(candle)
        }

        // Both chart calls receive the same list object that updatePrice later appends to.
        binding.klvKline.updateData(chartData)
        binding.klvKline.setBuyDataList(chartData)


        tutsAppInternetReceiver = TutsAppInternetReceiver(
            NetworkStateListener(
                this
            )
        )
        // Must stay paired with the unregisterReceiver call in onDestroy.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(tutsAppInternetReceiver, intentFilter)


        // Runs before the review manager is created below.
        ComponentStateHelper.setComponentState(
            getPackageManager(),
            ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
            1
        )


        // Falls back to the activity itself if applicationContext is null.
        reviewManager = ReviewManagerFactory.create(
            applicationContext ?: this
        )
        // One editor is shared by saveTotalPredictions and saveCorrectPredictions.
        editor = sharedPreferences.edit()

        // On a first run, with nothing stored yet, both counts and the balance start at 0.
        totalPredictions = sharedPreferences.getInt("totPrediction", 0)
        correctPredictions = sharedPreferences.getInt("correctPrediction", 0)
        userBalance = sharedPreferences.getFloat("user_balance", 0.0f)

        // Handler() binds to the looper of the thread that calls onCreate, which is the main
        // thread, so posted work can touch views.
        handler = Handler()
        numberGeneratorRunnable = StockChartRefresher(this)

        // The refresher runs on a later pass of the main loop, not during onCreate.
        handler.post(numberGeneratorRunnable)



            val list =
                java.util.ArrayList<PressAnimation>()
            // Both trade buttons get the same press animation and share a single navigation click
            // listener.
            val views: Array<View> = arrayOf(binding.llDown, binding.llUp)
            val defaultInterpolator: AccelerateDecelerateInterpolator =
                PressAnimation.DEFAULT_INTERPOLATOR
            for (view in views) {
                val animation = PressAnimation(view)
                animation.applyTouchListener()
                animation.applyTouchListener()
                list.add(animation)
            }
            for (animation in list) {
                animation.scale = 0.8f
            }
            for (value in list) {
                value.pushDuration = 50L
            }
            for (value in list) {
                value.releaseDuration = 50L
            }
            val clickListener = StockChartNavClickListener(this, chartAction)
            for (value in list) {
                // viewRef can be empty if its view has been collected; such views get no click
                // listener.
                value.viewRef.get()?.setOnClickListener(clickListener)
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing callbacks stops the refresher from touching the binding after destruction.
        handler.removeCallbacks(numberGeneratorRunnable)
        countdownTimer?.cancel()
        tradeActive = false
        unregisterReceiver(tutsAppInternetReceiver)
        mediaPlayer?.release()
        mediaPlayer = null

    }

    // Random walk: each step moves the price by up to 20 in either direction
    class PriceSimulator(startPrice: Double) {
        var price: Double = startPrice

        fun generateNextPrice(): Double {
            val change = (Random.nextDouble() - 0.5) * 2 * 20.0
            price += change
            return price
        }
    }

    /**
     * Evaluated when the object is constructed, before onCreate runs; only the seeding loop
     * advances it, because live points use the current clock instead.
     */
    var lastChartTime = System.currentTimeMillis() - 3600 * 100 - 4000;

    lateinit var simulator: PriceSimulator

    /**
     * now.getTime() below is epoch milliseconds, so this time zone does not change the stored
     * timestamps.
     */
    val gmtTimeZone = TimeZone.getTimeZone("GMT+00:00")
    /**
     * Grows by one candle per updatePrice call; in this class it is only ever appended to.
     */
    val chartData: ArrayList<CandleData> = ArrayList()
    fun updatePrice() {
        priceChange = Random.nextInt(-60, 60) + Random.nextFloat()
        val nextPrice = simulator.generateNextPrice()
        var x = nextPrice.toFloat();
        // For example, with lastPrice at 100.0 and a next price of 112.5 the change is 12.5, shown
        // as "+12.50" in green. A change of exactly 0 takes the else branch and shows "-0.00" in
        // red.
        priceChange = x - lastPrice;
        lastPrice = x

        var now =
            Calendar.getInstance(gmtTimeZone).getTime();

        var candle =
            CandleData(
                nextPrice,
                nextPrice,
                nextPrice,
                nextPrice,
                nextPrice,
                lastPrice,
                now.getTime(),
                nextPrice.toInt()
            )
        chartData.add(candle);
        binding.klvKline.updateData(chartData)
        binding.klvKline.setBuyDataList(chartData)

        if (tradeActive) {
            if (priceChange > 0) {
                binding.txtCurrent.text = "+" + ("%.2f".format(priceChange))
                binding.txtCurrent.setTextColor(
                    resources.getColor(
                        R.color.coloTextGreen
                    )
                )
                Glide.with(this@TutsStockChartActivity)
                    .load(R.drawable.arrow_up).into(binding.imgSignal)
            } else {
                binding.txtCurrent.text = "-" + ("%.2f".format(abs(priceChange)))
                binding.txtCurrent.setTextColor(
                    resources.getColor(
                        R.color.coloTextRed
                    )
                )
                Glide.with(this@TutsStockChartActivity)
                    .load(R.drawable.arrow_down).into(binding.imgSignal)
            }
        }

        // When the flag is cleared, the label shows "Loading..." instead, and placeTrade copies
        // whichever text is on this label.
        if (showDollarPrice) {

            // Locale.US fixes the separators, so 12345.678 prints as "$12,345.68".
            binding.txtValue.text = "\$" + String.format(Locale.US, "%,.2f", nextPrice)
        } else {
            binding.txtValue.text = "Loading..."
        }
    }

    /**
     * Shows the disabled overlays for both buttons; hideLoadingViews in the companion hides them
     * again.
     */
    fun showLoadingViews() {
        binding.llUpDisable.visibility = View.VISIBLE
        binding.llDownDisable.visibility = View.VISIBLE
    }

    fun refreshTimerText() {
        // timerSeconds is inserted without zero padding.
        binding.txtTime.text = "00:$timerSeconds Sec."
    }


    /**
     * If the ad fails to load, the AdsNotLoaded callback places the trade at once, so the user is
     * not left waiting.
     */
    fun showInterstitialAd() {
        adNetwork!!.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref.dashboardInterstitialAdsInterval,
            object : AdsNotLoaded {
                override fun adsNotLoaded() {
                    placeTrade()

                }
            }
        )
    }

    @JvmField
    var timerSeconds = 30
    var showDollarPrice = true
    /**
     * Both branches follow the same order. updatePrice runs while tradeActive is still false, so
     * that call paints no change. The prediction text then copies the label that updatePrice has
     * just written. Only the direction text, its color and the arrow differ between Put and Call.
     */
    fun placeTrade() {
        if (tradeType == 1) {
            updatePrice()

            tradeActive = true

            countdownTimer = TutsStockChartTimer(
                this@TutsStockChartActivity,
                tradeDurationMillis
            ).also { it.start() }

            showLoadingViews()
            binding.txtPrediction.text = binding.txtValue.text
            binding.txtDirection.text = "Put"
            binding.txtDirection.setTextColor(
                resources.getColor(
                    R.color.coloTextRed
                )
            )

            binding.llPrediction.visibility = View.VISIBLE

            Glide.with(this@TutsStockChartActivity)
                .load(R.drawable.ic_downarrow).into(binding.imgPredArrow)
        } else {
            updatePrice()
            tradeActive = true
            countdownTimer = TutsStockChartTimer(
                this@TutsStockChartActivity,
                tradeDurationMillis
            ).also {
                it.start()
            }

            showLoadingViews()
            binding.txtPrediction.text = binding.txtValue.text
            binding.txtDirection.text = "Call"
            binding.txtDirection.setTextColor(
                resources.getColor(
                    R.color.coloTextGreen
                )
            )

            binding.llPrediction.visibility = View.VISIBLE

            Glide.with(this@TutsStockChartActivity)
                .load(R.drawable.ic_uparrow).into(binding.imgPredArrow)
        }
    }

    companion object {
        @JvmStatic
        fun callSuperOnBackPressed(activity: TutsStockChartActivity) {
            activity.superOnBackPressed()
        }

        @JvmStatic
        fun saveCorrectPredictions(activity: TutsStockChartActivity) {
            // Persists the current correctPredictions under the same key that onCreate reads.
            activity.editor.putInt("correctPrediction", activity.correctPredictions)
            activity.editor.apply()
        }

        @JvmStatic
        fun hideLoadingViews(activity: TutsStockChartActivity) {
            activity.binding.llUpDisable.visibility = View.GONE
            activity.binding.llDownDisable.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerLabel(activity: TutsStockChartActivity) {
            // The when has no else branch, so any other duration leaves the label as it was; 60000
            // is the only case shown in minutes.
            when (activity.tradeDurationMillis) {
                15000L -> activity.binding.txtTime.text = "00:15 Sec."
                30000L -> activity.binding.txtTime.text = "00:30 Sec."
                45000L -> activity.binding.txtTime.text = "00:45 Sec."
                60000L -> activity.binding.txtTime.text = "01:00 Min."
            }
        }
    }


}
