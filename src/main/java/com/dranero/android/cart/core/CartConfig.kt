package com.dranero.android.cart.core

/**
 * The cart's own configuration, kept as a single in its Koin application; it holds no options yet.
 */
class CartConfig
