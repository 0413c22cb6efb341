/*
 * Drives the pattern screen under Robolectric. It picks the second row of the pattern list and
 * taps it, then expects the header name and image to switch to that row. Finally it taps back and
 * expects the activity to finish.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartefen.trading.zeroinvestment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutsPatternActivityTest {
    @Test
    fun listsPatternsTapShowsTappedOneAndBackCloses() {
        val activity = Robolectric.buildActivity(TutsPatternActivity::class.java).setup().get()
        // Runs posted main-looper work so the list has laid out its rows before the holder at
        // position 1 is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_patterns)
        assertTrue(list.adapter!!.itemCount >= 2)
        val shown = activity.findViewById<TextView>(R.id.txt_pattern_name)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val name = row.findViewById<TextView>(R.id.txt_candle_name).text.toString()
        // Position 1 must differ from the name shown at start, or the equality check after the tap
        // would pass even if the tap did nothing.
        assertNotEquals(name, shown.text.toString())

        // The adapter sets the tap only once the row's thumbnail was read from assets/patterns/.
        row.performClick()
        assertEquals(name, shown.text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.img_pattern).drawable)

        activity.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
