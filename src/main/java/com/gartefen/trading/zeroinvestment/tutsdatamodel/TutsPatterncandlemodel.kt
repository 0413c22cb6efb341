package com.gartefen.trading.zeroinvestment.tutsdatamodel

/** One candle pattern from assets/patterns.json; imagethumb is a file name under assets/patterns/. */
class TutsPatterncandlemodel(
    var name: String? = null,
    var imagethumb: String? = null,
    var description: String? = null
)
