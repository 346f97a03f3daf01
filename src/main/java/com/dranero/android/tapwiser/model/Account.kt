/*
 * A customer account stored with Realm. TruckHandler matches orders against custID.
 * isCurrentAccount marks the account that UserAccountHelper picks. The credit amounts default to
 * 0.0.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmList
import io.realm.RealmObject

class Account : RealmObject() {
    /**
     * Compared with Order.custID. An account whose custID is null matches no order.
     */
    var custID: String? = null
    var displayableCustID: String? = null
    var name: String? = null
    var deliveryAddresses: RealmList<DeliveryAddress>? = null
    var representatives: RealmList<Representative>? = null
    var license: LiquorLicence? = null
    var totalCredit: Double = 0.0
    var creditBalance: Double = 0.0
    var creditAvailable: Double = 0.0
    var orderDeadLine: String? = null
    var nextDeliveryDate: String? = null
    var deliveryCenterId: String? = null
    var deliveryScheduleId: String? = null
    var erpSalesCenter: String? = null
    var segment: String? = null
    var subSegment: String? = null
    var channel: String? = null
    var accountStatus: AccountStatus? = null
    /**
     * UserAccountHelper takes the first valid account with this flag set in the user's accounts
     * list.
     */
    var isCurrentAccount: Boolean = false
    /** The delivery window chosen for the account's order, null until one is chosen. */
    var deliveryWindow: DeliveryWindow? = null
}
