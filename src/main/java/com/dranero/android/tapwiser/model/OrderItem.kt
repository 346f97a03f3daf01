package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class OrderItem(
    var itemID: String? = null,
    var item: Item? = null,
    var historicalItem: HistoricalItem? = null,
    var itemCount: Double = 0.0,
    var isFreeGood: Boolean = false,
    /** The unit price the retailer means to sell at; null while it is unknown. */
    var suggestedRetailPrice: Double? = null
) : RealmObject()
