/*
 * Header row showing a title string resource and an edit button that is visible only while a click
 * listener is set. The listener may be set before or after binding: the button from the last bind
 * is kept, so setEditClickListener updates it at once, and a listener set earlier is applied at
 * bind.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.extensions.underline
import com.google.android.material.textview.MaterialTextView

class HeaderSection(private val titleRes: Int) :
    BaseItem(R.layout.header_list_group_item) {

    //region attributes
    private var editClickListener: ((View) -> Unit)? = null
    private var editButton: TextView? = null
    //endregion

    //region public methods

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        holder.itemView.apply {
            findViewById<MaterialTextView>(R.id.headerTitle).setText(titleRes)
            // Kept after bind so a later listener change reaches the button without a rebind; it
            // refers to whichever view this item bound last.
            editButton = findViewById<AppCompatButton>(R.id.edit_button)
        }
        updateEditButton()
    }

    fun setEditClickListener(listener: ((View) -> Unit)?) {
        editClickListener = listener
        updateEditButton()
    }

    fun updateEditButton() = with(editButton) {
        // Before the first bind there is no button, so the listener is only stored.
        if (this == null) return@with null

        setOnClickListener(editClickListener)
        underline(true)
        visibility = if (editClickListener == null) View.GONE else View.VISIBLE

        return@with this
    }
    //endregion
}
