/*
 * Inflates its own layout into itself and finds the value text and its shimmer wrapper. It sets
 * the label once, from the styled attribute. isLoading forwards to the shimmer in both directions,
 * and the value is set later through setSummaryValue.
 */
package com.dranero.android.cart.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dranero.android.cart.R

/**
 * One row of the order summary: the label given as app:summaryLabel, and its value.
 */
class OrderSummaryItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val valueView: TextView
    private val valueShimmer: ShimmerLoading

    var isLoading: Boolean
        get() = valueShimmer.isLoading
        set(value) {
            valueShimmer.isLoading = value
        }

    init {
        inflate(context, R.layout.order_summary_item_view, this)
        valueView = findViewById(R.id.summaryValue)
        valueShimmer = findViewById(R.id.summaryValueShimmer)
        context.obtainStyledAttributes(attrs, R.styleable.OrderSummaryItem).apply {
            findViewById<TextView>(R.id.summaryLabel).text = getString(R.styleable.OrderSummaryItem_summaryLabel)
            // recycle comes after getString, because the TypedArray cannot be read once it has
            // been recycled.
            recycle()
        }
    }

    fun setSummaryValue(value: String) {
        valueView.text = value
    }
}
