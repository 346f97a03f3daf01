package com.dranero.android.crs.dynamic_forms.vo

import com.google.gson.annotations.SerializedName

/**
 * The account's support requests, as the support section shows them.
 */
class SupportSectionData(
    @SerializedName("openRequests") val openRequests: Int,
    @SerializedName("totalRequests") val totalRequests: Int
)
