/*
 * Realm-stored category, identified only by its name.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class Category(var name: String? = null) : RealmObject()
