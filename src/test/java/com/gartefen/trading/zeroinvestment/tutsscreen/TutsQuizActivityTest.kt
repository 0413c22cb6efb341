/*
 * Exercises the quiz category screen. It waits for the list to fill, takes the name from the
 * second row and types it into the search box. The list should then narrow to that one row, and
 * tapping the row starts the question screen. The category travels as Gson JSON in the quizData
 * extra, so decoding it back gives the same name.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutsQuizActivityTest {

    @Test
    fun listsCategoriesSearchNarrowsAndTapOpensQuestions() {
        val activity = Robolectric.buildActivity(TutsQuizActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_quiz)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.childCount >= 2)
        val name = list.getChildAt(1).findViewById<TextView>(R.id.txt_data).text.toString()

        // The filtered list is read only after a main-looper idle. The test counts on the name
        // from row 1 matching no other category, so exactly one row remains.
        activity.findViewById<EditText>(R.id.edt_search).setText(name)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals(name, row.findViewById<TextView>(R.id.txt_data).text.toString())

        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TutsQuizQuestionActivity::class.java.name, started.component!!.className)
        val category = Gson().fromJson(started.getStringExtra("quizData"), TutsQuizcategorymodel::class.java)
        assertEquals(name, category.categoryName)
    }
}
