package com.dranero.android.pdp.productdetails.usecase

import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo

/** Pallets to units for a product sold in pallets; other quantities stay as they are. */
class ConvertPalletsToUnit {
    operator fun invoke(quantity: Int, info: ProductComplementaryInfo?): Int =
        unitsPerPallet(info)?.let { quantity * it } ?: quantity
}

internal fun unitsPerPallet(info: ProductComplementaryInfo?): Int? =
    info?.palletizationInfo?.takeIf { info.shouldAddInPallets && it > 0 }
