/*
 * A stored licence record with its number, its type and its expiration date, each nullable.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject
import java.util.Date

class LiquorLicence(
    var number: String? = null,
    var type: String? = null,
    var expiration: Date? = null
) : RealmObject()
