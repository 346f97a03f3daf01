package com.dranero.android.rewards.models

/**
 * A combo that can be redeemed with points; quantity is the user's selection.
 */
data class Combo(
    val id: String,
    val title: String,
    val description: String?,
    val price: Double,
    val points: Int,
    val redeemLimit: Int,
    var quantity: Int = 0,
    var isOverBalance: Boolean = false
)
