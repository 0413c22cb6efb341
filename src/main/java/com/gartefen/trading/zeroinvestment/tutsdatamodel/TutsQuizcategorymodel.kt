package com.gartefen.trading.zeroinvestment.tutsdatamodel

/** A quiz category from assets/quiz.json: its name, its image under assets/quizImg/ and its questions. */
class TutsQuizcategorymodel(
    var categoryName: String? = null,
    var image: String? = null,
    var category: ArrayList<TutsQuizquestionmodel> = ArrayList()
)
