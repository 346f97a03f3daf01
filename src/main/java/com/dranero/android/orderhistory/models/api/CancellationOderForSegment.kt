/*
 * An order's cancellation reason in the native language and in English, plus free text; all fields
 * are optional.
 */
package com.dranero.android.orderhistory.models.api

data class CancellationOderForSegment(
    val orderId: String? = null,
    val nativeLanguageCancellationReason: String? = null,
    val cancellationReasonEng: String? = null,
    val freeText: String? = null
)
