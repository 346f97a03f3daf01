/*
 * Binds the delivery instructions text field to a CheckoutTextData, filling the field from it and
 * writing the typed text back when focus leaves.
 */
package com.dranero.android.checkout.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.sdk.customviews.ClearFocusEditText

class DeliveryInstructionItem(val textData: CheckoutTextData) :
    BaseItem(R.layout.delivery_instruction_item) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView
            .findViewById<ClearFocusEditText>(R.id.delivery_instructions)?.apply {
                // Fills the field only while it is empty, so text already in the field is not
                // replaced by the stored value.
                if (text?.isEmpty() == true) {
                    setText(textData.deliveryInstructions)
                }
                // Keeps the typed instructions once the field loses focus
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        // A null text is stored as an empty string.
                        this@DeliveryInstructionItem.textData.deliveryInstructions = text?.toString() ?: ""
                    }
                }
            }
    }
}
