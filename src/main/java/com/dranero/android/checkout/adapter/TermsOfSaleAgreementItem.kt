/*
 * Checkbox row for accepting terms of sale: part of its label becomes a link that runs
 * onShowTerms, and each check change reports the new state to termsListener.
 */
package com.dranero.android.checkout.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.extensions.createHyperlink
import com.google.android.material.checkbox.MaterialCheckBox

class TermsOfSaleAgreementItem(
    termsListener: (isChecked: Boolean) -> Unit,
    private val onShowTerms: () -> Unit
) : BaseItem(R.layout.terms_of_sale_item) {

    //region attributes
    private var termsListener: ((isChecked: Boolean) -> Unit)? = termsListener
    //endregion

    //region public methods
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        val context = viewHolder.itemView.context
        // The % marks where the link starts; its index is found in the raw string before it is
        // removed, so it points at the first link character of the cleaned text. For "Accept
        // %terms" start is 7 and the text becomes "Accept terms", whose index 7 is the "t".
        val start =
            context.getString(R.string.agree_tos).indexOf("%", 0, false)
        val agreeLink =
            context.getString(R.string.agree_tos).replace("%", "")
        val spanable = SpannableString(agreeLink).apply {
            setSpan(
                context.createHyperlink(::showTOS),
                start,
                agreeLink.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(viewHolder.itemView.findViewById<MaterialCheckBox>(R.id.TOSCheckBox)) {

            with(this) {
                setOnCheckedChangeListener { _, isChecked: Boolean ->  termsListener?.invoke(isChecked) }
                text = spanable
                // LinkMovementMethod makes the clickable span respond to taps inside the checkbox
                // label.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun showTOS() {
        onShowTerms()
    }
    //endregion
}
