/*
 * Gson-mapped paging metadata. Every count defaults to 0, and only totalPages is readable outside
 * the class.
 */
package com.dranero.android.crs.model.history

import com.google.gson.annotations.SerializedName

data class Pagination constructor(
        @SerializedName("page") private var page: Int = 0,
        @SerializedName("pageSize") private var pageSize: Int = 0,
        @SerializedName("totalElements") private var totalElements: Int = 0,
        @SerializedName("totalPages") val totalPages: Int = 0
)
