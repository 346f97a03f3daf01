package com.dranero.android.crs.dynamic_forms.model

import com.google.gson.annotations.SerializedName

/**
 * One component of the new-ticket form as the support backend defines it: its type (a text type,
 * "radio", "checkbox", "multiselect", "attachment", "dropdown" or "address"), its options (each may
 * reveal child fields), its validations, and for an address the address items it is sent as.
 */
class Field(
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("validationMessage") val validationMessage: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("values") val values: String? = null,
    @SerializedName("required") val required: Boolean = false,
    @SerializedName("minAttachedFiles") val minAttachedFiles: Int? = null,
    @SerializedName("options") val options: Array<Options>? = null,
    @SerializedName("children") val children: Array<Field>? = null,
    @SerializedName("validations") val validations: Validations? = null,
    @SerializedName("fields") val fields: List<Field> = emptyList(),
    @SerializedName("isConfirmed") val isConfirmed: Boolean = false,
    @SerializedName("enabled") val isEnabled: Boolean = true
)

/**
 * The rules a field's input follows; each is left out where it does not apply.
 */
class Validations(
    @SerializedName("mask") val mask: String? = null,
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("maxLength") val maxLength: Int? = null,
    @SerializedName("datePattern") val datePattern: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("maxFiles") val maxFiles: Int? = null,
    @SerializedName("maxFileSize") val maxFileSize: Long? = null
)

/**
 * One choice of a field. A category's choices are its subcategories; a subcategory's or an
 * option's children are the fields it reveals. Sent as its name.
 */
data class Options(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("children") val children: Array<Field>? = null,
    @SerializedName("subcategories") val subcategories: Array<Options>? = null
) {
    override fun toString(): String = name ?: label.orEmpty()
}

/**
 * The new-ticket form: the categories field, the description and the address the ticket is sent
 * with.
 */
class TicketForm(
    @SerializedName("category") val category: Field,
    @SerializedName("description") val description: Field,
    @SerializedName("address") val address: Field
)
