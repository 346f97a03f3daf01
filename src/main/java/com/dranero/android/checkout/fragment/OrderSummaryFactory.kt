/*
 * Returns a new Group, built with no arguments, on each call.
 */
package com.dranero.android.checkout.fragment

import com.dranero.android.checkout.adapter.Group

internal object OrderSummaryFactory: Function0<Group> {
    override fun invoke() = Group()
}
