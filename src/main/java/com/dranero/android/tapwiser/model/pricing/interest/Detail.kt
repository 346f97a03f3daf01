package com.dranero.android.tapwiser.model.pricing.interest

import io.realm.RealmList
import io.realm.RealmObject

/** An interest (extra cost) of the pricing, such as the delivery fee, with its conditions. */
class Detail(
    var value: Double? = null,
    var conditions: RealmList<Condition> = RealmList()
) : RealmObject()
