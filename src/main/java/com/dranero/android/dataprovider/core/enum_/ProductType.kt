package com.dranero.android.dataprovider.core.enum_

/**
 * What a cart line holds: a single product, or a combo of products sold (or redeemed) as one line.
 */
enum class ProductType {
    REGULAR,
    COMBO
}
