/*
 * Bundles a locale with four on/off feature switches into one immutable value that the product
 * details view model receives.
 */
package com.dranero.android.pdp.core.config

import java.util.Locale

data class ConfigSettings(val locale: Locale, val featureFlags: FeatureFlags)

data class FeatureFlags(
    val pricePerUnitEnabled: Boolean,
    val discountVisibilityEnabled: Boolean,
    val outOfStockFlexibilityEnabled: Boolean,
    val partialStockControlEnabled: Boolean
)
