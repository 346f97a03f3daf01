/*
 * Creates a new GroupAdapter on each call, serving as a no-argument factory function.
 */
package com.dranero.android.checkout.fragment

import com.dranero.android.checkout.adapter.GroupAdapter

internal object CheckoutAdapterFactory: Function0<GroupAdapter> {
    override operator fun invoke(): GroupAdapter = GroupAdapter()
}
