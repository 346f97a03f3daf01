/*
 * Realm-stored delivery address. All fields are nullable strings with defaults.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class DeliveryAddress(
    var addressLineOne: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null
) : RealmObject()
