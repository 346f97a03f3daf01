/*
 * Shows AdapterGroupItem rows and uses each row's layout id as its view type, so
 * onCreateViewHolder can inflate that layout straight into a plain holder. Each row binds itself.
 * Assigning items redraws the whole list.
 */
package com.dranero.android.cart.adapter.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<AdapterGroupItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = items[position].bindViewHolder(holder)

    override fun getItemCount() = items.size
}
