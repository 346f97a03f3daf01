/*
 * An order-history list entry: its id and delivery date, both optional.
 */
package com.dranero.android.orderhistory.models.orderlist

data class Order(val orderId: String? = null, val deliveryDate: String? = null)
