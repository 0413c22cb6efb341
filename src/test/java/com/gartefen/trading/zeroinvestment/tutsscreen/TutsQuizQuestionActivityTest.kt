/*
 * Plays a two-question quiz, passed as JSON in the quizData extra, through the question screen.
 * The hint step masks two options and checks the layout. A right answer and then a wrong answer
 * each lock the question until a one-second delay loads the next one. After the last question, the
 * delay swaps the question area for the score text. Option backgrounds are compared by the
 * drawable resource they were created from.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.gartefen.trading.zeroinvestment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutsQuizQuestionActivityTest {
    /**
     * Q1 has option 0 right and Q2 has option 1 right, so one right tap and then one wrong tap
     * should end with a score of 1 out of 2.
     */
    private val quiz = """{"categoryName":"T","image":"t.png","category":[
        {"question":"Q1","option0":"a","option1":"b","option2":"c","option3":"d","correctAnswer":0},
        {"question":"Q2","option0":"e","option1":"f","option2":"g","option3":"h","correctAnswer":1}]}"""

    /**
     * Returns the resource id the view's current background drawable was created from, so
     * backgrounds can be compared without pixel checks.
     */
    private fun bg(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun answerRulesHintAndScore() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TutsQuizQuestionActivity::class.java)
            .putExtra("quizData", quiz)
        val activity = Robolectric.buildActivity(TutsQuizQuestionActivity::class.java, intent).setup().get()
        val b = activity.binding
        assertEquals("Q1", b.txtQuestion.text.toString())

        // 50/50 with option 0 right: options 1 and 3 get masked, 0 and 2 stay open,
        // every row keeps its height and stays on the screen with the hint.
        val rows = listOf(b.option0Layout, b.option1Layout, b.option2Layout, b.option3Layout)
        // Row height is read before the hint, so the checks below show that masking does not
        // resize any row.
        val rowHeight = b.option0Layout.height
        b.txtHint.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(b.option0Mask, b.option1Mask, b.option2Mask, b.option3Mask).map { it.visibility })
        // Each option row and the hint must have a positive height and end within the decor view's
        // height, so none is pushed off the screen.
        val window = activity.window.decorView.height
        (rows + b.txtHint).forEach {
            val at = IntArray(2).also { xy -> it.getLocationInWindow(xy) }
            assertTrue(it.height > 0 && at[1] + it.height <= window)
        }
        assertEquals(List(4) { rowHeight }, rows.map { it.height })
        assertEquals(rowHeight, b.option1Mask.height)

        // Right tap: marked right, a later tap is ignored, then the next question comes clean.
        b.option0Layout.performClick()
        // This tap comes after the answer is locked, so option 2 keeps its plain background.
        b.option2Layout.performClick()
        assertEquals(R.drawable.right_bg, bg(b.option0Layout))
        assertEquals(R.drawable.btn_bk_white, bg(b.option2Layout))
        // One idle second is enough for Q2 to load, and loading it resets the backgrounds and
        // hides the hint masks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Q2", b.txtQuestion.text.toString())
        assertEquals(R.drawable.btn_bk_white, bg(b.option0Layout))
        assertEquals(View.GONE, b.option1Mask.visibility)

        // Wrong tap: marked wrong and the right option shown; tapping the right one now counts nothing.
        b.option3Layout.performClick()
        assertEquals(R.drawable.wrong_bg, bg(b.option3Layout))
        assertEquals(R.drawable.right_bg, bg(b.option1Layout))
        b.option1Layout.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(View.GONE, b.questionLayout.visibility)
        assertEquals(View.VISIBLE, b.txtScore.visibility)
        // The expected text uses the same quiz_score format string with 1 correct out of 2.
        assertEquals(activity.getString(R.string.quiz_score, 1, 2), b.txtScore.text.toString())
    }
}
