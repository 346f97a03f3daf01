package com.dranero.android.pdp.productdetails.usecase

import com.dranero.android.pdp.models.pdp.PromotionPrice

/** The price of the highest tier that the quantity reaches; null when it reaches none. */
class GetDiscountPrice {
    operator fun invoke(prices: List<PromotionPrice>?, quantity: Int): Double? =
        prices?.filter { quantity >= it.minQuantity }?.maxByOrNull { it.minQuantity }?.price
}
