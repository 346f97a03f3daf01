package com.dranero.android.pdp.models.pdp

/**
 * Stock and pallet facts of a product: availabilityCount null or -1 means no known limit;
 * palletizationInfo is the units in one pallet.
 */
data class ProductComplementaryInfo(
    val availabilityCount: Int?,
    val shouldAddInPallets: Boolean,
    val palletizationInfo: Int?
)
