package com.gartefen.trading.zeroinvestment.tutsscreen

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.TutsHintOrLogoutClickListener
import app.tuts.listeners.TutsMediaCompletionListener
import app.tuts.listeners.TutsQuizOption0ClickListener
import app.tuts.listeners.TutsQuizOption2ClickListener
import app.tuts.listeners.TutsQuizOption3ClickListener
import app.tuts.listeners.TutsQuizOrLogoutClickListener

import databinding.TutsQuizQuestionBinding

class TutsQuizQuestionActivity : BaseTutsActivity() {
    lateinit var binding: TutsQuizQuestionBinding
    lateinit var tutsQuizCategoryModel: TutsQuizcategorymodel
    private val handler = Handler(Looper.getMainLooper())

    @JvmField
    var currentQuestionIndex = 0

    // -1 means no option has been chosen for the current question yet.
    @JvmField
    var selectedAnswer = -1

    @JvmField
    var answerTextColor = 0

    @JvmField
    var correctCount = 0

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutsQuizQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdNetwork(this).loadBannerAdNetwork(Constant.BANNER_HOME)

        // The category comes from the quiz list as JSON under "quizData".
        tutsQuizCategoryModel = Gson().fromJson(intent.getStringExtra("quizData"), TutsQuizcategorymodel::class.java)

        binding.option0Layout.setOnClickListener(TutsQuizOption0ClickListener(this))
        binding.option1Layout.setOnClickListener(TutsQuizOrLogoutClickListener(this, 0))
        binding.option2Layout.setOnClickListener(TutsQuizOption2ClickListener(this))
        binding.option3Layout.setOnClickListener(TutsQuizOption3ClickListener(this))
        binding.txtHint.setOnClickListener(TutsHintOrLogoutClickListener(this, 0))
        showQuestion(0)
    }

    /**
     * Called on a wrong tap, before the caller marks the right option: the marks must stay in
     * sight, so this plays the sound and moves on after the same pause as a right answer.
     */
    fun revealCorrectAnswer() {
        nextQuestion()
    }

    /**
     * Plays the answer sound now and shows the next question after a short pause, so the marks
     * just set stay visible; correctCount, raised by the caller after this returns, is read only
     * then.
     */
    fun nextQuestion() {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.button_sound)
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener(TutsMediaCompletionListener(this))
        handler.postDelayed({ showQuestion(currentQuestionIndex + 1) }, ANSWER_PAUSE_MILLIS)
    }

    /** Shows the question at index with marks, masks and selectedAnswer reset; past the last one, the score. */
    private fun showQuestion(index: Int) {
        val questions = tutsQuizCategoryModel.category
        if (index >= questions.size) {
            binding.questionLayout.visibility = View.GONE
            binding.txtScore.text = getString(R.string.quiz_score, correctCount, questions.size)
            binding.txtScore.visibility = View.VISIBLE
            return
        }
        currentQuestionIndex = index
        selectedAnswer = -1
        val question = questions[index]
        binding.txtQuestion.text = question.question
        val options = arrayOf(question.option0, question.option1, question.option2, question.option3)
        val layouts = arrayOf(binding.option0Layout, binding.option1Layout, binding.option2Layout, binding.option3Layout)
        val texts = arrayOf(binding.option0Text, binding.option1Text, binding.option2Text, binding.option3Text)
        val masks = arrayOf(binding.option0Mask, binding.option1Mask, binding.option2Mask, binding.option3Mask)
        for (i in 0..3) {
            layouts[i].setBackgroundResource(R.drawable.btn_bk_white)
            texts[i].text = options[i]
            texts[i].setTextColor(getColor(R.color.colorText))
            masks[i].visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        const val ANSWER_PAUSE_MILLIS = 1000L
    }
}
