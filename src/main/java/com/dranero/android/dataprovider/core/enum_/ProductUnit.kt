package com.dranero.android.dataprovider.core.enum_

/**
 * What a cart line is paid with: money, or reward points.
 */
enum class ProductUnit {
    CURRENCY,
    POINTS
}
