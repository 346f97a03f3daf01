package com.dranero.android.beerrecommender.model

/** A deal recommended by the recommender. */
class Combo(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var comboType: String? = null,
    var price: Double = 0.0,
    var originalPrice: Double = 0.0
)
