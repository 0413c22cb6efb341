/*
 * Tests the prediction screen for one stock passed as JSON in stockData. A ticker on the main
 * looper appends a candle to chartData and updates the price text, while plus and minus set
 * tradeDurationMillis. An up or down tap opens a trade, and TutsStockChartTimer settles it by
 * writing user_balance and correctPrediction to shared preferences and showing a notification.
 * Settlement is also driven directly through onFinish with fields set by hand, and a connectivity
 * broadcast can cancel an open trade. Config.SECTION_ENABLED is a static flag reset after each
 * test.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.tuts.listeners.BaseTutsActivity.Companion.decodeBase64
import app.tuts.listeners.TutsStockChartTimer
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TutsStockChartActivityTest {
    private val stock = """{"id":1,"stockName":"Acme","price":1200,"profitability":8}"""

    private fun open(): TutsStockChartActivity {
        val intent = Intent().putExtra("stockData", stock)
        return Robolectric.buildActivity(TutsStockChartActivity::class.java, intent).setup().get()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Expected screen texts are kept encoded and decoded with the same helper the screen uses.
     */
    private fun text(encoded: String) = decodeBase64(encoded.toByteArray())

    @After
    fun reset() {
        Config.SECTION_ENABLED = false
    }

    @Test
    fun predictionGameRunsATradeToItsSettlement() {
        Config.SECTION_ENABLED = true
        // Every media player gets a 200 ms duration so the settlement sound can finish within the
        // idle time below; the create listener keeps each shadow so its final state can be
        // checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val sounds = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> sounds.add(shadow) }
        val a = open()
        val b = a.binding
        assertEquals(listOf("Acme", "+8%"), listOf(b.txtStockName.text, b.txtProfitability.text).map { it.toString() })
        assertEquals(listOf(text("UHJlZGljdGlvbg=="), text("Q3VycmVudA=="), text("RXhwaXJhdGlvbiA6")),
            listOf(b.txtOne, b.txtTwo, b.txtThree).map { it.text.toString() })
        val candles = a.chartData.size
        // Two idle seconds must add exactly one candle, and the price text shows that candle's
        // close with US grouping and two decimals.
        idle(2)
        assertEquals(candles + 1, a.chartData.size)
        assertEquals("$" + String.format(Locale.US, "%,.2f", a.chartData.last().close), b.txtValue.text.toString())

        // Plus and minus step the timer within 15..60 s.
        repeat(3) { b.imgPlus.performClick() }
        // Starting from the default of 30 s, three plus taps go to 45, then 60, then stay at 60.
        // Four minus taps go to 45, 30 and 15, then stay at 15.
        assertEquals("00:60 Sec." to 60000L, b.txtTime.text.toString() to a.tradeDurationMillis)
        repeat(4) { b.imgMains.performClick() }
        assertEquals("00:15 Sec." to 15000L, b.txtTime.text.toString() to a.tradeDurationMillis)

        // A down tap opens a Put trade. It counts one prediction, copies the current price text
        // into the prediction text, and shows the prediction panel and both disabled-button
        // overlays.
        b.llDown.performClick()
        assertEquals(1, a.sharedPreferences.getInt("totPrediction", 0))
        assertEquals("Put", b.txtDirection.text.toString())
        assertEquals(b.txtValue.text.toString(), b.txtPrediction.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(b.llPrediction, b.llDownDisable, b.llUpDisable).map { it.visibility })
        // The countdown shows whole seconds left, so one idle second turns 15 into 14.
        idle(1)
        assertEquals("00:14 Sec.", b.txtTime.text.toString())

        // The remaining 14 seconds end the trade. With only one prediction made, it is paid
        // whatever the price did, taking the balance from 0 to 0.5.
        idle(14)
        assertFalse(a.tradeActive)
        assertEquals(View.GONE, b.llDownDisable.visibility)
        assertEquals(0.5f, a.sharedPreferences.getFloat("user_balance", 0f))
        assertEquals("+$0.50" to text("QWRkIHRvIHdhbGxldA=="), b.amountText.text.toString() to b.walletStatusText.text.toString())
        assertEquals(View.VISIBLE, b.notificationLayout.visibility)
        // The sound played to its end, and the completion listener released it.
        assertEquals(listOf(ShadowMediaPlayer.State.END), sounds.map { it.state })
        // mediaPlayer is expected to be null once the completion listener has released the player.
        assertNull(a.mediaPlayer)

        // The profile button opens the user profile screen, and back finishes this one.
        b.profile.performClick()
        assertEquals(TutsUserProfileActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        b.icBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun timerSettlesByItsRules() {
        val a = open()
        val b = a.binding
        // type, total predictions, balance before, price change -> balance after, correct predictions added
        val cases = listOf(
            listOf("Put", 2, 0f, 5f, 0.5f, 1), listOf("Call", 1, -3f, -5f, -2.5f, 1),
            listOf("Call", 3, -1f, -5f, -0.5f, 1), listOf("Put", 3, 0f, -5f, 0.5f, 1),
            listOf("Put", 3, 0f, 0f, 0.5f, 1), listOf("Put", 3, 0f, 5f, -0.25f, 0),
            listOf("Call", 3, 0f, 5f, 0.5f, 1), listOf("Call", 3, 0f, 0f, 0.5f, 1),
            listOf("Call", 3, -0.5f, -5f, -0.75f, 0))
        // The table works out like this. A Put wins when the price falls or stays, and a Call wins
        // when it rises or stays. With 1 or 2 total predictions, the rows are paid against the
        // move, and so is a balance of -1, though not -0.5. A win adds 0.5 and one correct
        // prediction; a loss takes 0.25, so 0 becomes -0.25 and -0.5 becomes -0.75.
        for (c in cases) {
            b.txtDirection.text = c[0] as String
            a.totalPredictions = c[1] as Int
            a.userBalance = c[2] as Float
            a.priceChange = c[3] as Float
            val correct = a.correctPredictions
            // Settlement clears tradeActive, so it is set again before each call for the check
            // below to be meaningful.
            a.tradeActive = true
            // A new timer is built only to call onFinish, so settlement runs at once without
            // waiting for a countdown.
            TutsStockChartTimer(a, 15000).onFinish()
            // The defaults 99 and -1 make a missing preference fail the check instead of matching
            // by chance.
            assertEquals(c.toString(), c[4] as Float, a.sharedPreferences.getFloat("user_balance", 99f))
            assertEquals(c.toString(), correct + c[5] as Int, a.sharedPreferences.getInt("correctPrediction", -1))
            assertFalse(a.tradeActive)
            val won = c[5] == 1
            assertEquals(c.toString(), if (won) "+$0.50" else "-$0.25", b.amountText.text.toString())
            assertEquals(if (won) text("QWRkIHRvIHdhbGxldA==") else text("RGVkdWN0ZWQgZnJvbSB3YWxsZXQ="),
                b.walletStatusText.text.toString())
        }
        // When a trade is paid whatever the move, the shown change follows the trade type.
        assertEquals("+5.00" to a.getColor(R.color.coloTextGreen), b.txtCurrent.text.toString() to b.txtCurrent.currentTextColor)

        // Reaching a balance of exactly 1.0 asks for a review; its button closes the dialog.
        a.userBalance = 0.5f
        a.totalPredictions = 2
        b.txtDirection.text = "Put"
        a.priceChange = -1f
        TutsStockChartTimer(a, 15000).onFinish()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btn_retry).performClick()
        // The dialog is expected to close after the button's handler has had a second of
        // main-looper time.
        idle(1)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lostConnectionCancelsTheTradeAndRegainHidesTheBanner() {
        val a = open()
        val b = a.binding
        val cm = shadowOf(a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // An up tap opens a trade, so the broadcast below has something to cancel.
        b.llUp.performClick()
        assertTrue(a.tradeActive)
        cm.setDefaultNetworkActive(false)
        // This action string is the same CONNECTIVITY_ACTION the portfolio test sends.
        a.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle(2)
        assertFalse(a.tradeActive)
        assertEquals("No Internet", b.statusText.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(b.notificationLayout, b.statusDetail, b.llUpDisable).map { it.visibility })
        assertEquals("Loading...", b.txtValue.text.toString())
        // Forty idle seconds outlast any trade length, so a zero balance shows the cancelled trade
        // never settled.
        idle(40)
        assertEquals(0f, a.sharedPreferences.getFloat("user_balance", 0f))

        cm.setDefaultNetworkActive(true)
        a.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle(2)
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.notificationLayout, b.llUpDisable).map { it.visibility })
        // Once the connection is back, the timer text reads 30 seconds, the value a fresh screen
        // starts with.
        assertEquals("00:30 Sec.", b.txtTime.text.toString())
        assertTrue(b.txtValue.text.startsWith("$"))
    }
}
