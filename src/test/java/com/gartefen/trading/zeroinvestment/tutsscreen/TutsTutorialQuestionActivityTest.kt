/*
 * Walks the tutorial screens. Tapping the second category puts its name in the topic header and
 * fills the topic list from activity.tutorialList[1].myList. Tapping that list's second topic
 * starts the learn screen. Built from the same intent, the learn screen shows the topic title and
 * a description with styled text. Back finishes each screen.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartefen.trading.zeroinvestment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutsTutorialQuestionActivityTest {
    /**
     * Idles the main looper before fetching the holder, since a list that was just filled has no
     * holder at a position until its rows are laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun categoryTapListsItsTopicsAndTopicOpensRenderedLearnPage() {
        val activity = Robolectric.buildActivity(TutsTutorialQuestionActivity::class.java).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.rv_category)
        assertTrue(categories.adapter!!.itemCount >= 2)
        val category = row(categories, 1)
        val categoryName = category.findViewById<TextView>(R.id.txt_category).text.toString()

        category.performClick()
        assertEquals(categoryName, activity.findViewById<TextView>(R.id.txt_topic_header).text.toString())
        val topics = activity.findViewById<RecyclerView>(R.id.rv_subcategory)
        val picked = activity.tutorialList[1].myList
        assertEquals(picked.size, topics.adapter!!.itemCount)
        val topic = row(topics, 1)
        assertEquals(picked[1].title, topic.findViewById<TextView>(R.id.txt_subcategory).text.toString())

        topic.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TutsLearnActivity::class.java.name, intent.component!!.className)
        // The captured intent is replayed into a new learn activity, because the started activity
        // is only recorded, not launched.
        val learn = Robolectric.buildActivity(TutsLearnActivity::class.java, intent).setup().get()
        assertEquals(picked[1].title, learn.findViewById<TextView>(R.id.txt_title).text.toString())
        val text = learn.findViewById<TextView>(R.id.txt_description).text
        assertTrue(text.isNotBlank())
        // No '<' left and at least one bold StyleSpan show the description's tags were turned into
        // styling rather than shown as raw text.
        assertFalse(text.contains('<'))
        val spans = (text as Spanned).getSpans(0, text.length, StyleSpan::class.java)
        assertTrue(spans.any { it.style == Typeface.BOLD })

        learn.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(learn.isFinishing)
        activity.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
