/*
 * Contract for pricing an account's order, given an access token.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.Order

interface OrderPricingSource {
    fun getOrderPricing(accountId: String, accessToken: String):Order
}
