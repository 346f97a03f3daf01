/*
 * Holds the order's money totals; only discount is a Double rather than a BigDecimal.
 */
package com.dranero.android.cart.entity

import java.math.BigDecimal

data class OrderSummary(
    val subtotal: BigDecimal,
    val tax: BigDecimal,
    val deposit: BigDecimal,
    val discount: Double,
    val total: BigDecimal
)
