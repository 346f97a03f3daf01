package com.dranero.android.beerrecommender.model

/**
 * A line of the cart as the recommender sees it.
 */
data class ItemInCart(val id: String, val quantity: Int)
