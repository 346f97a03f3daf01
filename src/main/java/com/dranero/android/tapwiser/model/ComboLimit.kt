/*
 * Realm-stored daily and monthly counts, both defaulting to zero.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class ComboLimit(var daily: Int = 0, var monthly: Int = 0) : RealmObject()
