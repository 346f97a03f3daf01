/*
 * Row with a button that opens the free goods list; binding only attaches the click handler, which
 * does nothing by default.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R

class FreeGoodsSectionItemGroup(
    private val selectFreeGoodsClickListener: ((View) -> Unit) = {}
) : BaseItem(R.layout.select_free_goods_section) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // The lookup is not null-checked, so a layout without this button fails at bind.
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.openFreeGoodsListButton)
            .setOnClickListener(selectFreeGoodsClickListener)
    }
}
