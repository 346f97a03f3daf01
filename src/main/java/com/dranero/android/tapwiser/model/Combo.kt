/*
 * A combo offer stored with Realm. Prices, quantities and points default to zero. limit and
 * consumedLimit use the same daily and monthly ComboLimit shape.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class Combo : RealmObject() {
    var comboId: String? = null
    var type: String? = null
    var name: String? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var price: Double = 0.0
    var originalPrice: Double = 0.0
    var qty: Int = 0
    var points: Int = 0
    /**
     * Both fields can be null.
     */
    var limit: ComboLimit? = null
    var consumedLimit: ComboLimit? = null
    var recommendationId: String? = null
    var recommendationType: String? = null
    var recommendedQuantity: Int = 0
    var skuType: String? = null
    var promotionType: String? = null
    var isSuggested: Boolean = false
}
