/*
 * Plain inputs for the product page's components. Each is a data class, so props with equal values
 * compare equal. Texts come either as literals or as @StringRes ids that lint checks.
 */
package com.dranero.android.pdp.components

import androidx.annotation.StringRes
import java.util.Locale

/** A text given either as is or as a string resource with its format arguments. */
data class LabelProps(val text: String? = null, @StringRes val labelId: Int? = null, val formatter: List<String>? = null)

data class PriceViewProps(
    val price: Double,
    val promotionPrice: Double? = null,
    val pricePerUnit: Double?,
    val unitOfMeasurement: String?,
    val locale: Locale
)

data class ImageProps(val url: String?, val altText: String?)

data class VolumeProps(
    val packageUnitCount: Int,
    val packageCount: Int,
    val packageSize: Int,
    val packageUOM: String?,
    val containerName: String?,
    val containerReturnable: Boolean
)

/**
 * The message, subtitle and button texts are string resource ids; outOfStockMessage may be null.
 */
data class QuantityEditorProps(
    val quantity: Int,
    val maxQuantity: Int,
    val currentStockQuantity: Int,
    val isAvailable: Boolean,
    val isLoading: Boolean,
    @StringRes val outOfStockMessage: Int?,
    @StringRes val subtitle: Int,
    @StringRes val primaryAddButtonText: Int
)

/**
 * label is a resource id; desc is plain text and may be null.
 */
data class DetailItemProps(@StringRes val label: Int, val desc: String?)

/** The pallet chip: hidden without a label. */
data class ChipProps(@StringRes val labelId: Int? = null, val formatter: List<String> = emptyList())
