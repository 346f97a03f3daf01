package com.dranero.android.beerrecommender.model

/** A recommended product, or a recommended deal when it carries a combo. */
class RecommendationItem(
    var sku: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var type: String? = null,
    var price: Double = 0.0,
    var priceWithTax: Double = 0.0,
    var combo: Combo? = null,
    var suggestedQuantity: Int = 0,
    var originalQuantity: Int = 0,
    var currentQuantity: Int = 0,
    var position: Int = 0,
    var added: Boolean = false
) {
    val isRecommendation: Boolean
        get() = combo == null
}
