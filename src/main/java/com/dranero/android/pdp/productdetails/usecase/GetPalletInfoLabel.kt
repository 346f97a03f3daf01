package com.dranero.android.pdp.productdetails.usecase

import com.dranero.android.pdp.R
import com.dranero.android.pdp.components.ChipProps
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo

/** "N pallets = M units" for a product sold in pallets; hidden otherwise. */
class GetPalletInfoLabel {
    operator fun invoke(quantity: Int, info: ProductComplementaryInfo?): ChipProps =
        unitsPerPallet(info)?.let {
            ChipProps(R.string.pdp_pallet_units, listOf(quantity.toString(), (quantity * it).toString()))
        } ?: ChipProps()
}
