/*
 * Holds an order's price breakdown as Realm fields. Each amount defaults to 0.0, and the order
 * summary shows several of them only when they are above 0.
 */
package com.dranero.android.tapwiser.model

import com.dranero.android.tapwiser.model.pricing.interest.Detail
import io.realm.RealmList
import io.realm.RealmObject

class Pricing : RealmObject() {
    var pricingID: String? = null
    /**
     * The order total. The summary shows it as the total, and Order.orderHasPropertyWithCostAmount
     * tests whether it is above 0.
     */
    var cost: Double = 0.0
    var taxAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var summaryDeliveryCost: Double = 0.0
    /**
     * Nullable, unlike orderCombos. OrderHelper.getNumberOfFreeGoods counts the units of the
     * products priced 0 here.
     */
    var orderProducts: RealmList<Product>? = null
    var orderCombos: RealmList<Combo> = RealmList()
    var deliveryInterestDetail: Detail? = null
    var grossSalesAmount: Double = 0.0
    var depositAmount: Double = 0.0
    var chargeAmount: Double = 0.0
    var loanDeductionAmount: Double = 0.0
    /** The amount of the partner store (Modelorama) line. */
    var modeloramaAmount: Double = 0.0
    var quebecTaxAmount: Double = 0.0
}
