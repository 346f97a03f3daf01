package com.dranero.android.dataprovider.local.entity

/**
 * The order kept on this device: the truck's lines, in the order they were added.
 */
data class Order(val items: List<OrderItem> = emptyList())
