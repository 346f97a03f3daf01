package com.dranero.android.crs.model

/**
 * A value of the address fields of a support form.
 */
open class AddressField
