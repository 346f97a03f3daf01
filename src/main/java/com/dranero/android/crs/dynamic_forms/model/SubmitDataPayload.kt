/*
 * Holds one form submission. toSubmitDataPayload flattens it into text parts, reading address
 * entries from field and values, and toSubmitFilesPayload uploads files.
 */
package com.dranero.android.crs.dynamic_forms.model

import com.dranero.android.crs.model.Address

class SubmitDataPayload (
    val user: UserPayload,
    val account: AccountPayload,
    val categoryId: Long?,
    val subCategoryId: Long?,
    val description: String?,
    val fields: List<SubmitField>?,
    val files: List<ImageData>?,
    val field: Field?,
    val values: Address?
)
