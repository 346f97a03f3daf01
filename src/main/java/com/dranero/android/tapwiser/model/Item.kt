package com.dranero.android.tapwiser.model

import io.realm.RealmObject

open class Item(
    var itemID: String? = null,
    var name: String? = null,
    var brandName: String? = null,
    var categoryName: String? = null,
    var shortPackagingDescription: String? = null,
    var productUnitPrice: Double = 0.0
) : RealmObject() {
    /** The promotion id of an item shown as a promotion is its item id. */
    val ID: String?
        get() = itemID

    val validBrandName: String
        get() = brandName ?: ""
}
