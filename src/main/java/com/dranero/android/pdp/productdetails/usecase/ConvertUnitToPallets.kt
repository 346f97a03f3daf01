package com.dranero.android.pdp.productdetails.usecase

import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo

/** Units to whole pallets for a product sold in pallets; other quantities stay as they are. */
class ConvertUnitToPallets {
    operator fun invoke(quantity: Int, info: ProductComplementaryInfo?): Int =
        unitsPerPallet(info)?.let { quantity / it } ?: quantity
}
