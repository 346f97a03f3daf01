package com.dranero.android.checkout.entity

import java.math.BigDecimal

/**
 * total = subtotal - discount + tax + deposit (+ deliveryFee); points is what the order earns, if any.
 */
class OrderSummary(
    val subtotal: BigDecimal,
    val tax: BigDecimal,
    val deposit: BigDecimal,
    val discount: BigDecimal,
    val total: BigDecimal,
    val deliveryFee: BigDecimal = BigDecimal.ZERO,
    val points: Long? = null
)
