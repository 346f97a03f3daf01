/*
 * Holds the unit price of a historical item, stored by Realm and 0.0 until set.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class HistoricalPrice(var unitPrice: Double = 0.0) : RealmObject()
