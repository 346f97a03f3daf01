/*
 * A combo deal's display data; every field is optional and price defaults to zero.
 */
package com.dranero.android.deals.i_layers.i_deals.ii_domain.main

data class ComboDomain(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val price: Double = 0.0
)
