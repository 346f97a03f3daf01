package com.dranero.android.checkout.entity

import java.math.BigDecimal

/**
 * The order shown by the POC checkout screen.
 */
data class Order(val total: BigDecimal, val subtotal: Double, val items: List<OrderItem>)

data class OrderItem(
    val id: String,
    val sku: String,
    val isReturnable: Boolean,
    val price: BigDecimal,
    val priceWithTax: BigDecimal,
    val tax: BigDecimal
)
