/*
 * Holds an order's payment condition as one nullable payment-method string, stored by Realm.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class PaymentCondition(var paymentMethodForSegment: String? = null) : RealmObject()
