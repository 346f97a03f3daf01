/*
 * Carries out the cart use cases over a CartRepository. Each local change is written to the
 * repository, and then the whole cart is reloaded through getLocalCart. Exceptions from loading or
 * pricing become CartState.Error with the exception's message, or with an empty string when that
 * message is null.
 */
package com.dranero.android.cart

import com.dranero.android.cart.entity.Product
import com.dranero.android.cart.repository.CartRepository
import com.dranero.android.cart.viewmodel.CartState

class CartUseCasesImpl(private val repository: CartRepository) : CartUseCase {

    override fun getLocalCart(): CartState = try {
        repository.getAll().let {
            if (it.products.isEmpty()) CartState.Dismissed else CartState.ShowLocalOrderItems(it)
        }
    } catch (e: Exception) {
        CartState.Error(e.message.orEmpty())
    }

    override fun removeProduct(product: Product): CartState {
        repository.removeProduct(product)
        return getLocalCart()
    }

    override fun updateProduct(product: Product): CartState {
        // A quantity of 0 or any negative value removes the line instead of storing it.
        if (product.quantity > 0) repository.addProduct(product) else repository.removeProduct(product)
        return getLocalCart()
    }

    override fun priceProducts(accountId: String, accessToken: String, products: List<Product>): CartState = try {
        CartState.SuccessApi(repository.priceProducts(accountId, accessToken, products))
    } catch (e: Exception) {
        CartState.Error(e.message.orEmpty())
    }
}
