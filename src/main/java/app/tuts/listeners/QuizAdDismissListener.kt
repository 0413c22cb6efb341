package app.tuts.listeners

import android.content.Intent
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsNotLoaded
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizActivity
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizQuestionActivity
import com.google.gson.Gson

/**
 * Runs once the interstitial is over (or none loaded): opens the questions of the category the
 * user tapped, handed over as JSON under "quizData".
 */
class QuizAdDismissListener(private val activity: TutsQuizActivity) : AdsNotLoaded {

    override fun adsNotLoaded() {
        val intent = Intent(activity, TutsQuizQuestionActivity::class.java)
        intent.putExtra("quizData", Gson().toJson(activity.selectedCategory))
        activity.startActivity(intent)
    }
}
