/*
 * Picks the add button's string: the pallet wording only when the info says to add in pallets.
 */
package com.dranero.android.pdp.productdetails.usecase

import com.dranero.android.pdp.R
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo

class GetAddButtonLabel {
    operator fun invoke(info: ProductComplementaryInfo?): Int =
        if (info?.shouldAddInPallets == true) R.string.pdp_add_pallets else R.string.pdp_add
}
