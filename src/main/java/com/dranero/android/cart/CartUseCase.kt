package com.dranero.android.cart

import com.dranero.android.cart.entity.Product
import com.dranero.android.cart.viewmodel.CartState

/**
 * The cart's use cases, each answering with the state the cart is in afterwards.
 */
interface CartUseCase {

    /**
     * Loads the local cart: its items, Dismissed when it is empty.
     */
    fun getLocalCart(): CartState

    /**
     * Removes the product's line, then loads the local cart.
     */
    fun removeProduct(product: Product): CartState

    /**
     * Stores the product's quantity (0 removes the line), then loads the local cart.
     */
    fun updateProduct(product: Product): CartState

    /**
     * Prices the products through the backend.
     */
    fun priceProducts(accountId: String, accessToken: String, products: List<Product>): CartState
}
