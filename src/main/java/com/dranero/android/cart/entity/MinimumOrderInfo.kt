/*
 * Progress toward the minimum order and whether checkout may proceed.
 */
package com.dranero.android.cart.entity

data class MinimumOrderInfo(val achievementProgress: Int, val proceedToCheckout: Boolean, val minimumOrderMessage: String)
