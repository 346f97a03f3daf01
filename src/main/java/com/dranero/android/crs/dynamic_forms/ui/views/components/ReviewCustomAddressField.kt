package com.dranero.android.crs.dynamic_forms.ui.views.components

/**
 * The address field of the dynamic forms' review screen (styleable ReviewCustomAddressField): the
 * types of its parts.
 */
class ReviewCustomAddressField {
    companion object {
        enum class AddressTypes(val type: String) {
            ADDRESS_ZIP_CODE("zipCode"),
            ADDRESS_STATE("state"),
            ADDRESS_COMPLEMENT("complement"),
            ADDRESS_CITY("city"),
            ADDRESS_NEIGHBOR("neighborhood"),
            ADDRESS_STREET("street"),
            ADDRESS_NUMBER("number")
        }
    }
}
