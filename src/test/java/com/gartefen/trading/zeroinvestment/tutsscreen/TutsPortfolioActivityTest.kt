/*
 * Checks the portfolio screen for one stock passed as JSON in the stockData extra, with
 * Config.SECTION_ENABLED switched on. It follows the screen through its life: the header fields
 * and the price chart fed by a ticker on the main looper. It then covers the connectivity receiver
 * that swaps the price for a loading text, the sell/buy/hold bars and the info dialog. Last come
 * the hand-off to the chart screen and the check that receiver and ticker are gone after destroy.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.tuts.listeners.BaseTutsActivity.Companion.decodeBase64
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TutsPortfolioActivityTest {
    @After
    fun reset() {
        // SECTION_ENABLED is a static flag, so it is cleared after each test to keep it from
        // carrying into other tests run in the same process.
        Config.SECTION_ENABLED = false
    }

    @Test
    fun portfolioShowsTheStockTicksAndLeadsToTrading() {
        Config.SECTION_ENABLED = true
        val stock = """{"id":1,"stockName":"Acme","stockImg":"","price":1200,"profitability":8}"""
        val controller = Robolectric.buildActivity(TutsPortfolioActivity::class.java, Intent().putExtra("stockData", stock))
            .setup()
        val a = controller.get()
        val b = a.binding
        assertEquals(listOf("Acme", "+8%"), listOf(b.txtStockName.text, b.txtProfitability.text).map { it.toString() })
        val set = b.lineChart.data.getDataSetByIndex(0)
        // 21 seeded points, and the ticker's first run added one more.
        assertEquals(22, set.entryCount)
        val idle = { s: Long -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s)) }
        // Each two idle seconds are expected to add exactly one point, taking 22 to 23. The newest
        // point and the price text both come from the simulator's currentPrice, formatted with US
        // grouping and two decimals.
        idle(2)
        assertEquals(23, set.entryCount)
        assertEquals(a.simulator.currentPrice.toFloat(), set.entries.last().y)
        assertEquals("$" + String.format(Locale.US, "%,.2f", a.simulator.currentPrice), b.txtValue.text.toString())

        val cm = shadowOf(a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Changing the shadow network state is followed by the connectivity broadcast so the
        // screen's receiver runs, and the idle lets the ticker redraw the price text.
        cm.setDefaultNetworkActive(false)
        a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle(2)
        assertEquals("Loading...", b.txtValue.text.toString())
        cm.setDefaultNetworkActive(true)
        a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle(2)
        assertTrue(b.txtValue.text.startsWith("$"))

        // Each bar's progress must lie in 0..99, and its label repeats that value with a percent
        // sign. The risk line reuses the sell bar's value.
        for ((bar, label) in listOf(b.pSell to b.txtSell, b.pBuy to b.txtBuy, b.pHold to b.txtHold)) {
            assertTrue(bar.progress in 0..99)
            assertEquals("${bar.progress}%", label.text.toString())
        }
        assertEquals("Only ${b.pSell.progress}% more risk than market.", b.txtRisk.text.toString())

        assertEquals(View.VISIBLE, b.imgInfo.visibility)
        b.imgInfo.performClick()
        val dialog = a.dialog!!
        assertTrue(dialog.isShowing)
        // The dialog text is built from two encoded pieces around the stock name, so the expected
        // text is decoded with the same helper the app uses.
        val first = decodeBase64("Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".toByteArray())
        val last = decodeBase64(("d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29y" +
            "cmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==").toByteArray())
        assertEquals("$first Acme $last", dialog.findViewById<TextView>(R.id.txt_info)!!.text.toString())
        dialog.findViewById<TextView>(R.id.btn_retry)!!.performClick()
        assertFalse(dialog.isShowing)

        b.tradingnow.performClick()
        // The trade button forwards the same stockData JSON string to the chart screen.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(TutsStockChartActivity::class.java.name, next.component!!.className)
        assertEquals(stock, next.getStringExtra("stockData"))

        b.icBack.performClick()
        assertTrue(a.isFinishing)

        // Leaving the screen drops its connectivity receiver and stops the ticker.
        controller.pause().stop().destroy()
        assertFalse(shadowOf(a.application).hasReceiverForIntent(Intent(ConnectivityManager.CONNECTIVITY_ACTION)))
        // The price text is captured after destroy; four idle seconds, twice the interval that
        // added a point above, must leave it unchanged.
        val shown = b.txtValue.text.toString()
        idle(4)
        assertEquals(shown, b.txtValue.text.toString())
    }
}
