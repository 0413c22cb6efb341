package com.gartefen.trading.zeroinvestment.tutsdatamodel

/** One quiz question with four options; correctAnswer is the index (0 to 3) of the right option. */
class TutsQuizquestionmodel(
    var question: String? = null,
    var option0: String? = null,
    var option1: String? = null,
    var option2: String? = null,
    var option3: String? = null,
    var correctAnswer: Int? = null
)
