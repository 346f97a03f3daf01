package com.dranero.android.cart.adapter.group

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the cart list; its layout also serves as its view type.
 */
abstract class AdapterGroupItem(@LayoutRes val layoutId: Int) {

    /**
     * While true the row shows placeholders where its priced values go.
     */
    var isLoading: Boolean = false

    abstract fun bindViewHolder(viewHolder: RecyclerView.ViewHolder)
}
