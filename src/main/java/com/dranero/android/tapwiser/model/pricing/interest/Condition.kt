/*
 * One condition, a type with an integer value, listed by a pricing interest's Detail.
 */
package com.dranero.android.tapwiser.model.pricing.interest

import io.realm.RealmObject

class Condition(
    var type: String? = null,
    var value: Int? = null
) : RealmObject()
