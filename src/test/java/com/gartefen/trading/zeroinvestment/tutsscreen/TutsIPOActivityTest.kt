/*
 * Checks the IPO screen against JSON database files. The ongoing and upcoming entries fill the two
 * lists, and the tabs swap which list is visible and which button is blue. A failed read dismisses
 * the loader and leaves the list empty, while the back icon finishes the screen.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.view.View
import com.gartefen.trading.zeroinvestment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TutsIPOActivityTest {

    @Test
    fun tabsSwapOngoingAndUpcomingLists() {
        // Rows follow key order x, y. Each row reads name, +profit%, price with thousands
        // separators, company, loss% and txt_qty, which repeats the loss figure. Acme's loss of 4
        // therefore shows as "4%" and "4", and its price of 1200 as "$1,200".
        useDatabase("""{"IPO":{"TradingOngoing":{"x":${stock(1, "Acme", 1200, 8, 4)},"y":${stock(2, "Bolt", 90, 2, 6)}},
            "TradingUpcoming":{"z":${stock(3, "Cora", 45000, 5, 11)}}}}""")
        val activity = Robolectric.buildActivity(TutsIPOActivity::class.java).setup().get()
        val b = activity.binding
        val blue = activity.getColor(R.color.blue)
        val gray = activity.getColor(R.color.colorGray)
        assertEquals(listOf(
            listOf("Acme", "+8%", "$1,200", "Acme Co", "4%", "4"),
            listOf("Bolt", "+2%", "$90", "Bolt Co", "6%", "6")), rows(b.firstTabContent, R.id.txt_qty))
        // rows has already idled the looper, so the read is done and the loader is gone.
        assertFalse(activity.loadingDialog.isShowing)
        assertEquals(View.VISIBLE, b.firstTabContent.visibility)
        assertEquals(View.GONE, b.secondTabContent.visibility)

        b.secondTabButton.performClick()
        assertEquals(View.GONE, b.firstTabContent.visibility)
        assertEquals(View.VISIBLE, b.secondTabContent.visibility)
        assertEquals(listOf(blue, gray), listOf(b.secondTabButton.currentTextColor, b.firstTabButton.currentTextColor))
        assertEquals(listOf(listOf("Cora", "+5%", "$45,000", "Cora Co", "11%", "11")), rows(b.secondTabContent, R.id.txt_qty))

        b.firstTabButton.performClick()
        assertEquals(View.VISIBLE, b.firstTabContent.visibility)
        assertEquals(View.GONE, b.secondTabContent.visibility)
        assertEquals(listOf(blue, gray), listOf(b.firstTabButton.currentTextColor, b.secondTabButton.currentTextColor))
    }

    @Test
    fun failedReadDismissesLoaderAndBackCloses() {
        useDatabase(null)
        val activity = Robolectric.buildActivity(TutsIPOActivity::class.java).setup().get()
        // The loader is created and is the latest dialog even when the file cannot be read.
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog())
        assertEquals(0, rows(activity.binding.firstTabContent).size)
        assertFalse(activity.loadingDialog.isShowing)

        activity.binding.icBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
