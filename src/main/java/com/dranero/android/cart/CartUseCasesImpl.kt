package com.dranero.android.cart

import com.dranero.android.cart.entity.Product
import com.dranero.android.cart.repository.CartRepository
import com.dranero.android.cart.viewmodel.CartState

class CartUseCasesImpl(private val repository: CartRepository) : CartUseCase {

    override fun c(): CartState = try {
        repository.getAll().let {
            if (it.products.isEmpty()) CartState.Dismissed else CartState.ShowLocalOrderItems(it)
        }
    } catch (e: Exception) {
        CartState.Error(e.message.orEmpty())
    }

    override fun a(product: Product): CartState {
        repository.removeProduct(product)
        return c()
    }

    override fun d(product: Product): CartState {
        if (product.quantity > 0) repository.addProduct(product) else repository.removeProduct(product)
        return c()
    }

    override fun b(accountId: String, accessToken: String, products: List<Product>): CartState = try {
        CartState.SuccessApi(repository.priceProducts(accountId, accessToken, products))
    } catch (e: Exception) {
        CartState.Error(e.message.orEmpty())
    }
}
