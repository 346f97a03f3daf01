package com.dranero.android.checkout.entity

/**
 * isMinimumOrder: the minimum is reached; until then only allowedDeliveryDates (day starts) may be chosen.
 */
class MinimumOrderInfo(
    val achievementProgress: Int,
    val isMinimumOrder: Boolean,
    val minimumOrderMessage: String,
    val allowedDeliveryDates: HashSet<Long>
)
