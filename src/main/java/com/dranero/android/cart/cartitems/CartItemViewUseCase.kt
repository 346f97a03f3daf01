/*
 * Callbacks a cart product row uses when its quantity changes or its quantity editor gains focus.
 */
package com.dranero.android.cart.cartitems

interface CartItemViewUseCase {
    fun cancelUpdateOrderPricing()
    fun updateCartItem(cartProductItem: CartProductItem)
}
