/*
 * View holder whose factory inflates the layout given as the view type into the parent, matching
 * the adapter's use of layout ids as view types.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.sdk.commons.extensions.inflate

class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object Factory {
        fun create(viewType: Int, parent: ViewGroup) = GroupViewHolder(
            parent.inflate(layout = viewType)
        )
    }
}
