/*
 * Realm-stored account status; blocked defaults to false.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm needs.
 */
class AccountStatus(var blocked: Boolean = false) : RealmObject()
