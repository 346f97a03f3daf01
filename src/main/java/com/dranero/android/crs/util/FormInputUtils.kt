package com.dranero.android.crs.util

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.toSubmitField
import com.dranero.android.crs.dynamic_forms.ui.adapter.CustomAttachmentFileAdapter
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomAttachmentField
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.TextType
import com.dranero.android.crs.modules.viewmodels.DynamicFormsNewTicketViewModel
import java.math.BigDecimal

object TextWatcherFactory {
    /**
     * Reads the digits typed as an amount with two decimals: "123456" is "1234.56".
     */
    fun createCurrencyWatcher(editText: EditText): TextWatcher = object : TextWatcher {
        private var formatting = false

        override fun afterTextChanged(s: Editable?) {
            if (formatting || s == null) return
            val digits = s.filter { it.isDigit() }.toString().trimStart('0')
            val amount = if (digits.isEmpty()) "" else BigDecimal(digits).movePointLeft(2).toPlainString()
            if (s.toString() != amount) {
                formatting = true
                s.replace(0, s.length, amount)
                formatting = false
                editText.setSelection(editText.text.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
}

/**
 * Keeps the field being typed in on screen.
 */
fun applyInputBehaviour(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
}

/**
 * Lets a text area scroll its own lines inside a scrolling form.
 */
@SuppressLint("ClickableViewAccessibility")
fun enableTextAreaScroll(editText: EditText) {
    editText.setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        false
    }
}

/**
 * Hands the fields' values to the new request: each field with an id as a submitted field, the
 * description's text, and the attachments' files.
 */
fun Collection<CustomField>.syncCustomFields(viewModel: DynamicFormsNewTicketViewModel) {
    viewModel.fields = filter { !it.getComponentIdText().isNullOrEmpty() }.map { it.toSubmitField() }
    viewModel.description = firstOrNull { it.getTypeName() == TextType.DESCRIPTION.type }?.getValueText()
    viewModel.attachments = filterIsInstance<CustomAttachmentField>().flatMap {
        (it.findViewById<RecyclerView>(R.id.caf_recyclerView).adapter as CustomAttachmentFileAdapter).getAttachments()
    }
}
