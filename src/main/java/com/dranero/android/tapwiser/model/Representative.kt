/*
 * A stored account representative with name, email, phone and type, each nullable.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class Representative(
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var representativeType: String? = null
) : RealmObject()
