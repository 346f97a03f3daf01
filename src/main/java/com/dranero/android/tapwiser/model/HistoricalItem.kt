package com.dranero.android.tapwiser.model

import io.realm.RealmObject

/** The item as it was when the order was placed, kept after the live item is gone. */
class HistoricalItem(
    var itemID: String? = null,
    var name: String? = null,
    var brandName: String? = null,
    var price: HistoricalPrice? = null
) : RealmObject()
