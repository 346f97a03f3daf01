package com.dranero.android.tapwiser.model

import io.realm.RealmObject

/** A delivery slot chosen for the account's order; the order's pricing holds its delivery fee. */
class DeliveryWindow : RealmObject()
