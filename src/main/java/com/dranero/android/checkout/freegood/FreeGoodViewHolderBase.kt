/*
 * Binds the free-good list rows: a header row showing how many units remain and whether the offer
 * is required, and item rows with steppers and a typed quantity field. Each row reads and writes
 * the FreeGoodViewModel or FreeGoodItemView it is given, and bind picks the row kind by item type.
 * On an item row, stepper clicks and loss of focus on the field go through postValidation.
 * postValidation clears focus on the next frame, runs the quantity change and calls onFocusLost
 * when the change was accepted; a cap dialog calls onFocusLost when it is dismissed. Subclasses
 * hook in through onFocusGained and onFocusLost.
 */
package com.dranero.android.checkout.freegood

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.CheckoutColors
import com.dranero.android.checkout.CheckoutViewIds
import com.dranero.android.checkout.CheckoutPlurals
import com.dranero.android.checkout.CheckoutStringResources
import com.dranero.android.checkout.CheckoutLayouts
import com.dranero.android.checkout.CheckoutDrawables
import com.dranero.android.checkout.extensions.strikethrough
import com.dranero.android.checkout.extensions.setStrokeColor
import com.dranero.android.sdk.commons.extensions.getColorCompat
import com.dranero.android.sdk.commons.extensions.inflate
import com.dranero.android.sdk.customviews.ClearFocusEditText
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

abstract class FreeGoodViewHolderBase<T : FreeGoodListItem> private constructor(view: View) :
    RecyclerView.ViewHolder(view) {

    fun bind(item: T) {
        // The safe casts make a holder that does not match the item's type bind nothing rather
        // than throw.
        when (item) {
            is FreeGoodViewModel ->
                (this as? FreeGoodHeaderViewHolder)?.bindFreeGood(item)
            is FreeGoodItemView ->
                (this as? FreeGoodItemViewHolder)?.bindItem(item)
        }
    }

    class FreeGoodHeaderViewHolder(parent: ViewGroup) : FreeGoodViewHolderBase<FreeGoodViewModel>(parent.inflate(CheckoutLayouts.free_good_header_cell)) {

        private fun bindHeader(freeGoodView: FreeGoodViewModel) {
            val required = freeGoodView.freeGood.isRequired

            val requirementText = itemView.context.getString(
                if (required) {
                    CheckoutStringResources.free_goods_required
                } else {
                    CheckoutStringResources.free_goods_optional
                }
            )

            val remaining = freeGoodView.getRemainingQuantity()
            // remaining is passed both as the plural count and as the format argument.
            val quantityString = itemView.resources.getQuantityString(CheckoutPlurals.free_good_quantity_string, remaining, remaining)

            val headerText = SpannableString("$quantityString $requirementText")

            // The span starts where requirementText begins, so only that trailing text is coloured
            // and the quantity part keeps its normal colour.
            val start = headerText.length - requirementText.length
            val color = itemView.context.getColorCompat(
                if (required) {
                    CheckoutColors.checkout_required_color
                } else {
                    CheckoutColors.calendar_info_color
                }
            )

            headerText.setSpan(ForegroundColorSpan(color), start, headerText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            itemView.findViewById<MaterialTextView>(CheckoutViewIds.freeGoodHeader).text = headerText
        }

        fun bindFreeGood(freeGoodView: FreeGoodViewModel) {
            bindHeader(freeGoodView)

            itemView.findViewById<MaterialTextView>(CheckoutViewIds.expirationDate).text =
                freeGoodView.freeGood.expirationDate
            itemView.findViewById<MaterialTextView>(CheckoutViewIds.expirationDate).visibility =
                if (freeGoodView.freeGood.expirationDate.isNotBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // This reads the visibility just set on the date, so the message shows only with a
            // non-blank expiration date; it must stay after that assignment.
            itemView.findViewById<MaterialTextView>(CheckoutViewIds.expirationMessage).visibility =
                if (itemView.findViewById<MaterialTextView>(CheckoutViewIds.expirationDate).visibility != View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    open class FreeGoodItemViewHolder(parent: ViewGroup) : FreeGoodViewHolderBase<FreeGoodItemView>(parent.inflate(CheckoutLayouts.free_good_selection_cell)) {

        open fun onFocusGained() {}

        open fun onFocusLost() {}

        // The quantity field's watcher of the current bind; a recycled row drops the previous one.
        private var quantityWatcher: TextWatcher? = null

        open fun bindItem(freeGoodView: FreeGoodItemView) {

            // Drops the quantity field's focus on the next frame, then runs the check; a check that throws counts as passed.
            val postValidation: (FreeGoodItemView.() -> Boolean) -> Boolean = { validate ->
                itemView.post {
                    // Removing the listener before clearFocus stops the focus loss from running
                    // the text validation a second time; the listener comes back only on the next
                    // bind.
                    itemView.findViewById<ClearFocusEditText>(CheckoutViewIds.quantityEditText).onFocusChangeListener =
                        null
                    itemView.findViewById<ClearFocusEditText>(CheckoutViewIds.quantityEditText).clearFocus()

                    val result = runCatching { freeGoodView.validate() }.getOrElse { true }

                    // For the text field, a false result leaves onFocusLost to the cap dialog's
                    // dismiss; a stepper press that was capped calls nothing.
                    if (result) {
                        onFocusLost()
                    }
                }
            }

            itemView.findViewById<MaterialTextView>(CheckoutViewIds.title).text =
                freeGoodView.freeGoodItem.description
            itemView.findViewById<MaterialTextView>(CheckoutViewIds.description).text =
                freeGoodView.freeGoodItem.volumetry
            itemView.findViewById<MaterialTextView>(CheckoutViewIds.costLine2).text =
                freeGoodView.freeGoodItem.formattedUnitPrice
            itemView.findViewById<MaterialTextView>(CheckoutViewIds.costLine2).strikethrough(true)

            // Both stepper clicks go through postValidation, so the change runs on the next frame
            // after the field has lost focus.
            itemView.findViewById<AppCompatImageButton>(CheckoutViewIds.subtractQuantity).setOnClickListener {
                postValidation { decreaseQuantity() }
            }
            itemView.findViewById<ShapeableImageView>(CheckoutViewIds.addQuantity).setOnClickListener {
                postValidation { increaseQuantity() }
            }

            // The enabled states are set only here, from the quantities at bind time.
            with(itemView.findViewById<ImageButton>(CheckoutViewIds.subtractQuantity)) {
                isEnabled = freeGoodView.getQuantity() > 0
            }

            with(itemView.findViewById<ShapeableImageView>(CheckoutViewIds.addQuantity)) {
                isEnabled = freeGoodView.hasStockRemaining()
            }

            // Glide shows the placeholder drawable until the image URL loads.
            Glide.with(itemView.context)
                .load(freeGoodView.freeGoodItem.imageUrl)
                .placeholder(CheckoutDrawables.ic_bees_logo_placeholder)
                .into(itemView.findViewById<ShapeableImageView>(CheckoutViewIds.itemImage))

            with(itemView.findViewById<ClearFocusEditText>(CheckoutViewIds.quantityEditText)) {
                // Dropping the old watcher before setText keeps the bound text from reaching the
                // watcher of the item this row showed before.
                quantityWatcher?.let { removeTextChangedListener(it) }
                isEnabled = freeGoodView.isQuantityEditable()
                // The new watcher is added after this setText, so binding does not run its
                // leading-zero and stroke logic.
                setText(freeGoodView.getQuantity().toString())
                setOnEditorActionListener { _, _, _ ->
                    clearFocus()
                    // Returning false leaves the editor action to the default handling after focus
                    // is cleared.
                    false
                }
                addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(editable: Editable?) {
                            editable?.let {
                                // This strips one leading zero, so "05" becomes "5". Because
                                // setText runs this watcher again, "007" ends as "7", while a lone
                                // "0" is kept.
                                if (it.startsWith("0") && it.length > 1) {
                                    this@with.setText(it.subSequence(1, it.length).toString())
                                    this@with.setSelection(this@with.length())
                                }
                            }

                            val typedText = this@with.text?.toString() ?: ""

                            // The stroke takes the required colour when the typed amount would go
                            // past the max. For example, a max of 10 with other items at 4 and 7
                            // typed gives -1. Unparsable text counts as the current quantity.
                            val color = if (freeGoodView.getRemainingAfter(typedText) >= 0) {
                                CheckoutColors.checkout_extras_color
                            } else {
                                CheckoutColors.checkout_required_color
                            }

                            this@with.setStrokeColor(color)
                        }
                    }.also { quantityWatcher = it }
                )
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        onFocusGained()
                    } else {
                        postValidation validation@{
                            // A true result means the typed quantity was stored uncapped, and
                            // postValidation then calls onFocusLost.
                            if (updateFromText(this@with.text?.toString() ?: "")) {
                                return@validation true
                            }

                            // Otherwise the stored amount was capped; the field is marked and a
                            // dialog reports the quantity actually kept.
                            this@with.setStrokeColor(CheckoutColors.checkout_required_color)

                            AlertDialog.Builder(this@with.context)
                                .setTitle(CheckoutStringResources.free_goods_quantity_updated)
                                .setPositiveButton(CheckoutStringResources.free_goods_ok) { dialog, _ -> dialog.dismiss() }
                                .setOnDismissListener {
                                    this@with.setStrokeColor(CheckoutColors.checkout_extras_color)

                                    // Calling onFocusLost here rather than returning true holds
                                    // the focus-lost step until the dialog closes.
                                    this@FreeGoodItemViewHolder.onFocusLost()
                                }
                                .setMessage(this@with.context.getString(CheckoutStringResources.free_goods_quantity_warning, freeGoodView.getQuantity()))
                                .show()

                            return@validation false
                        }
                    }
                }
            }
        }
    }
}
