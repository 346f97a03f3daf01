/*
 * Realm-stored brand with an optional family and a list of categories.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmList
import io.realm.RealmObject

class Brand(
    var name: String? = null,
    var family: String? = null,
    var categories: RealmList<Category>? = null
) : RealmObject()
