package app.tuts.listeners

import android.view.View
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizQuestionActivity

/**
 * Handles a tap on the answer option with index 0, by the same rules as the listeners of options
 * 1 to 3: only the first tap per question counts.
 */
class TutsQuizOption0ClickListener(private val activity: TutsQuizQuestionActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.selectedAnswer != -1) return
        activity.selectedAnswer = 0
        activity.answerTextColor = activity.resources.getColor(R.color.colorWhite)
        val binding = activity.binding
        val correctAnswer = activity.tutsQuizCategoryModel.category[activity.currentQuestionIndex].correctAnswer
        if (correctAnswer == activity.selectedAnswer) {
            binding.option0Layout.setBackgroundResource(R.drawable.right_bg)
            binding.option0Text.setTextColor(activity.answerTextColor)
            activity.nextQuestion()
            activity.correctCount++
            return
        }
        binding.option0Layout.setBackgroundResource(R.drawable.wrong_bg)
        binding.option0Text.setTextColor(activity.answerTextColor)
        activity.revealCorrectAnswer()
        // A null correct answer, or one outside 1 to 3, marks nothing right.
        val (layout, text) = when (correctAnswer) {
            1 -> binding.option1Layout to binding.option1Text
            2 -> binding.option2Layout to binding.option2Text
            3 -> binding.option3Layout to binding.option3Text
            else -> return
        }
        layout.setBackgroundResource(R.drawable.right_bg)
        text.setTextColor(activity.answerTextColor)
    }
}
