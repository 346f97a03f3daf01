/*
 * Binds one cart product to a recycled row view and sends quantity edits back through
 * CartItemViewUseCase. bindViewHolder fills the row from the mutable Product, then registers this
 * object as the QuantityEditor listener. Later edits arrive in onQuantityChanged, which writes the
 * new quantity into that same Product before reporting the item. The remove button goes through
 * the same path with a quantity of zero, and focus on the editor calls cancelUpdateOrderPricing.
 * The last bound view is kept in rootView so the shimmer placeholders can follow the isLoading
 * value.
 */
package com.dranero.android.cart.cartitems

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.cart.R
import com.dranero.android.cart.adapter.group.AdapterGroupItem
import com.dranero.android.cart.components.ShimmerLoading
import com.dranero.android.cart.entity.Product
import com.dranero.android.sdk.customviews.QuantityEditor
import com.google.android.material.textview.MaterialTextView

class CartProductItem internal constructor(
    val productItem: Product,
    private val cartItemViewUseCase: CartItemViewUseCase,
    private val hideSeparator: Boolean
) : AdapterGroupItem(R.layout.cart_item), QuantityEditor.FocusListener {

    /**
     * View from the latest bindViewHolder call; it is null until the first bind, and the shimmer
     * update does nothing while it is null.
     */
    private var rootView: View? = null

    /**
     * A value equal to the stored quantity is ignored, so committing the same number sends no
     * update. Otherwise the Product is changed in place before the use case sees this item.
     * Example: stored 2, editor reports 3, the quantity becomes 3 and updateCartItem runs once; a
     * second report of 3 does nothing.
     */
    override fun onQuantityChanged(quantity: Int) {
        if (quantity != productItem.quantity) {
            productItem.apply {
                this.quantity = quantity
            }
            cartItemViewUseCase.updateCartItem(this)
        }
    }

    override fun onFocusGained() {
        cartItemViewUseCase.cancelUpdateOrderPricing()
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        rootView = viewHolder.itemView

        rootView?.apply {
            findViewById<MaterialTextView>(R.id.productTitle).text = productItem.title
            findViewById<MaterialTextView>(R.id.productDescription) .text = productItem.description
            findViewById<MaterialTextView>(R.id.total).text = productItem.formattedTotal
            // The editor's value is set before this item registers as its listener further down.
            findViewById<QuantityEditor>(R.id.quantityEditor).clampAndCommit(productItem.quantity)
            findViewById<AppCompatImageView>(R.id.returnableIcon).visibility =
                if (productItem.returnable) View.VISIBLE else View.GONE

            val outputMessageTextView = findViewById<MaterialTextView>(R.id.outputMessage)
            bindOutputMessage(outputMessageTextView)

            // The label is hidden first so a recycled row that showed a discount for another
            // product does not keep it when hasDiscount is false.
            findViewById<MaterialTextView>(R.id.discountPercentage).visibility = View.GONE
            if (productItem.hasDiscount) {
                findViewById<MaterialTextView>(R.id.discountPercentage).text =
                    productItem.discountLabel
                findViewById<MaterialTextView>(R.id.discountPercentage).visibility = View.VISIBLE
            }

            val priceTextView = findViewById<MaterialTextView>(R.id.price)
            val originalPriceTextView = findViewById<MaterialTextView>(R.id.originalPrice)
            bindPrice(priceTextView, originalPriceTextView)

            // Removal is reported as a change to zero and passes the same equality check, so a
            // product already at zero sends nothing.
            findViewById<AppCompatImageButton>(R.id.removeItemButton).setOnClickListener {
                onQuantityChanged(0)
            }

            // Registers this item so the editor's quantity and focus events reach
            // onQuantityChanged and onFocusGained.
            findViewById<QuantityEditor>(R.id.quantityEditor).setListener(this@CartProductItem)

            findViewById<FrameLayout>(R.id.separator).visibility = if (hideSeparator) View.GONE else View.VISIBLE

            setShimmerLoading()
        }
    }

    /**
     * Applies one isLoading value to all four placeholders, which cover the discount, original
     * price, price and total.
     */
    private fun setShimmerLoading() {
        rootView?.apply {
            findViewById<ShimmerLoading>(R.id.shimmerDiscountPercentage).isLoading = isLoading
            findViewById<ShimmerLoading>(R.id.shimmerOriginalPrice).isLoading = isLoading
            findViewById<ShimmerLoading>(R.id.shimmerPrice).isLoading = isLoading
            findViewById<ShimmerLoading>(R.id.shimmerTotal).isLoading = isLoading
        }
    }

    private fun bindOutputMessage(outputMessageTextView: TextView) {
        // Each message overwrites the previous one, so the last entry decides text and visibility.
        // An empty list hides the view.
        outputMessageTextView.visibility = View.GONE
        for (it in productItem.outPutMessages) {
            outputMessageTextView.apply {
                visibility = if (it.text.isNullOrBlank()) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    // When the view is hidden, text from an earlier entry stays in it but is not
                    // shown.
                    text = it.text
                }
            }
        }
    }

    private fun bindPrice(priceTextView: TextView, originalPriceTextView: TextView) {
        // The price line shows only when the current price is below the original. Example: with
        // price 8 and originalPrice 10, both are shown and 10 is struck through. With equal
        // prices, the price line is hidden and the original is left unstruck.
        priceTextView.visibility = if (productItem.price < productItem.originalPrice) {
            View.VISIBLE
        } else {
            View.GONE
        }
        originalPriceTextView.text = productItem.formattedOriginalPrice

        // Strike-through is cleared first so a recycled row does not keep it; it is added back
        // only on the marked-down path below.
        originalPriceTextView.paintFlags = originalPriceTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // When there is no markdown, the original price is the only price shown, so it stays
        // plain.
        if (priceTextView.visibility == View.GONE) {
            return
        }

        priceTextView.text = productItem.formattedPrice
        originalPriceTextView.paintFlags = originalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
