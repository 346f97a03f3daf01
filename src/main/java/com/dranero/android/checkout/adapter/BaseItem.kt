/*
 * Base for list rows: the layout id doubles as the adapter's view type, and subclasses fill the
 * inflated view.
 */
package com.dranero.android.checkout.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItem(@LayoutRes private val layoutResId: Int) {

    val layoutId: Int get() = layoutResId

    abstract fun bindViewHolder(viewHolder: RecyclerView.ViewHolder)
}
