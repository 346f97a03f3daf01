/*
 * Holds the address parts of a support form as mutable nullable strings. getValue maps a form
 * field's AddressTypes type string to the matching part. tagValueState is read-only and defaults
 * to an empty string.
 */
package com.dranero.android.crs.model

import com.dranero.android.crs.dynamic_forms.ui.views.components.ReviewAddressField.Companion.AddressTypes

class Address(
    var zipCode: String?, var state: String?, var city: String?, var neighborhood: String?, var street: String?,
    var number: String?, var complement: String?, val tagValueState: String? = ""
) : AddressField() {

    /**
     * An unknown or null type returns null. tagValueState has no AddressTypes entry and is never
     * returned here.
     */
    fun getValue(type: String?): String? {
        // Each type is matched by its type string, from top to bottom, so the first matching
        // branch wins.
        return when (type) {
            AddressTypes.ADDRESS_ZIP_CODE.type -> zipCode
            AddressTypes.ADDRESS_STATE.type -> state
            AddressTypes.ADDRESS_COMPLEMENT.type -> complement
            AddressTypes.ADDRESS_CITY.type -> city
            AddressTypes.ADDRESS_NEIGHBOR.type -> neighborhood
            AddressTypes.ADDRESS_STREET.type -> street
            AddressTypes.ADDRESS_NUMBER.type -> number
            else -> null
        }
    }
}
