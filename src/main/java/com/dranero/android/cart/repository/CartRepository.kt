/*
 * Contract for the cart. It adds and removes items, reads back the stored cart, and prices a
 * product list for an account, which can throw IOException.
 */
package com.dranero.android.cart.repository

import com.dranero.android.cart.entity.OrderInfo
import com.dranero.android.cart.entity.Product
import java.io.IOException

interface CartRepository {
    fun addProduct(product: Product)

    fun removeProduct(product: Product)

    @Throws(IOException::class)
    fun priceProducts(accountId: String, accessToken: String, products: List<Product>): OrderInfo

    fun getAll(): OrderInfo
}
