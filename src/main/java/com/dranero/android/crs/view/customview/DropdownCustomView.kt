/*
 * Shows one choice from a list as a button, labelled with the placeholder until something is
 * picked. Tapping the button opens a dialog of the option labels. A pick stores the option,
 * relabels the button, clears the error and tells the callback. withField sets the id,
 * placeholder, title and options in that order, so the placeholder is already in place when
 * withOptions resets the button. isValid fails only for a required field with nothing picked.
 */
package com.dranero.android.crs.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.setTitleWithOptionalSuffix
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField

/**
 * A form field that picks one option from a list: a button showing the choice (or the
 * placeholder) that opens the list.
 */
class DropdownCustomView(
    ctx: Context,
    fragment: Fragment? = null,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomField(ctx, fragment, attributes, defStyleAttr) {

    private var options: Array<Options> = arrayOf()
    private var selected: Options? = null
    private var placeholder: String? = null
    private var callback: DropdownItemCallback? = null
    private val button: Button

    init {
        inflate(ctx, R.layout.dropdown_custom_view, this)
        button = findViewById(R.id.dropdown_button)
        // The dialog is built on each tap, so it lists the options current at that moment, and
        // `which` indexes straight back into the same array.
        button.setOnClickListener {
            AlertDialog.Builder(context).setTitle(title)
                .setItems(options.map { it.label }.toTypedArray()) { _, which -> select(options[which]) }
                .show()
        }
    }

    fun withField(field: Field): DropdownCustomView = apply {
        componentId = field.id
        placeholder = field.placeholder
        setTitleAndOptional(field.label, !field.required)
        withOptions(field.options)
    }

    /**
     * Giving any new list drops the earlier pick and shows the placeholder again, even when the
     * same option is in the new list.
     */
    fun withOptions(options: Array<Options>?): DropdownCustomView = apply {
        this.options = options ?: arrayOf()
        selected = null
        button.text = placeholder
    }

    fun setItemCallback(callback: DropdownItemCallback) {
        this.callback = callback
    }

    private fun select(option: Options) {
        selected = option
        button.text = option.label
        refresh()
        callback?.onItemSelected(this, option)
    }

    override fun setTitleAndOptional(title: String?, optional: Boolean): Any = apply {
        this.title = title
        isOptional = optional
        setTitleWithOptionalSuffix(findViewById(R.id.tv_title), title.orEmpty(), optional)
    }

    override fun getDisplayTitle(): String? = title

    override fun getValueText(): String = selected?.label.orEmpty()

    /**
     * The whole option is submitted, not its label; the value is null while nothing is picked.
     */
    override fun getSubmitValue(): Any? = selected

    override fun hasInput(): Boolean = selected != null

    /**
     * The error is cleared first so that a passing check leaves no stale message; an optional
     * field is valid even when empty.
     */
    override fun isValid(): Boolean {
        refresh()
        if (!isOptional && selected == null) {
            setError(context.getString(R.string.empty_mandatory_field_alert))
            return false
        }
        return true
    }

    override fun setError(error: String) {
        findViewById<TextView>(R.id.tv_error).apply {
            text = error
            visibility = View.VISIBLE
        }
    }

    override fun refresh() {
        findViewById<TextView>(R.id.tv_error).visibility = View.GONE
    }
}
