package com.dranero.android.dataprovider.remote.entity.response

/**
 * A delivery window of the account; the dates are "yyyy-MM-dd HH:mm:ss".
 */
data class DeliveryWindowData(
    val startDate: String,
    val endDate: String,
    val deliveryWindowId: String,
    val alternative: Boolean
)
