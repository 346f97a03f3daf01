package com.dranero.android.tapwiser.model

import io.realm.RealmList
import io.realm.RealmObject

class Order : RealmObject() {
    var orderID: String? = null
    var custID: String? = null
    var pricing: Pricing? = null
    var paymentCondition: PaymentCondition? = null
    var pointsEarned: Int = 0
    var orderItems: RealmList<OrderItem> = RealmList()
    /** The amount already paid, as the backend writes it; null or empty when nothing is paid. */
    var paid: String? = null

    fun orderHasPropertyWithCostAmount(): Boolean = (pricing?.cost ?: 0.0) > 0

    /** The order lines that are not free goods, by item id. */
    val sortedRegularOrderItems: ArrayList<OrderItem>
        get() = ArrayList(orderItems.filter { !it.isFreeGood }.sortedBy { it.itemID ?: "" })
}
