package com.gartefen.trading.zeroinvestment.tutsdatamodel

/**
 * One stock or IPO row, mapped from the database and passed between screens as JSON under
 * "stockData".
 */
data class TutsMydatamodel(
    var id: Int? = null,
    var stockName: String? = null,
    var stockImg: String? = null,
    var price: Int? = null,
    var companyName: String? = null,
    var profitability: Int = 0,
    var lossbility: Int = 0
)
