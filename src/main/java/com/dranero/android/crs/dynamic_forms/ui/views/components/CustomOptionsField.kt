/*
 * Serves as the base for option-style form fields and holds their shared text properties. On
 * construction it reads those properties from XML attributes, inflates the custom_options_field
 * layout into itself, and then pushes the values to the subclass through the abstract apply*
 * hooks. getValue reports agentDescription, and equality is defined against Options ids rather
 * than other fields.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.model.Options

abstract class CustomOptionsField(
    private val context: Context,
    private val fragment: Fragment?,
    private val attributeSet: AttributeSet?,
    private val defStyle: Int
) : CustomField(context, fragment, attributeSet, defStyle) {

    /**
     * Subclasses set this through withId.
     */
    var fieldId: String? = ""
    var text: String? = ""
    var label: String? = ""
    var description: String? = null
    var placeholder: String? = null
    var agentDescription: String? = ""

    override fun getDisplayTitle(): String = title.orEmpty()

    override fun getValue(): String? =
        agentDescription

    /**
     * Attributes are read first, then the layout is inflated, and only then does
     * applyInitialValues run, so subclass setters that look up views can find them. isOptional
     * defaults to true when the attribute is absent.
     */
    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomOptionsField
        ).apply {
            with(this@CustomOptionsField) {
                title = getString(R.styleable.CustomOptionsField_title)
                // Unlike the other attributes, text goes through the subclass hook at once rather
                // than only being assigned.
                applyText(getString(R.styleable.CustomOptionsField_text))
                placeholder = getString(R.styleable.CustomOptionsField_placeholder)
                description = getString(R.styleable.CustomOptionsField_hint)
                isOptional = getBoolean(R.styleable.CustomOptionsField_isOptional, true)
            }
        }.recycle()
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_options_field,
            this
        )
        applyInitialValues()
    }

    // Matches itself, and an option whose id equals this field's id read as a number.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null) return false
        if (other !is Options) return false

        // A non-numeric id, such as the default empty one, reads as no id.
        return fieldId?.toLongOrNull() == other.id
    }

    /**
     * Combines the constructor arguments and the six string fields with the multiply-by-31 scheme,
     * counting null as 0. These fields are mutable, so the hash changes whenever any of them does.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + (fragment?.hashCode() ?: 0)
        result = 31 * result + (attributeSet?.hashCode() ?: 0)
        result = 31 * result + defStyle
        result = 31 * result + (fieldId?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (agentDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Only non-null values are pushed, so a missing attribute leaves the subclass's default in
     * place. applyOptional runs unconditionally.
     */
    private fun applyInitialValues() {
        title?.let { setTitleAndOptional(it, isOptional) }
        text?.let { applyText(it) }
        description?.let { applyDescription(it) }
        placeholder?.let { applyPlaceholder(it) }
        applyOptional(isOptional)
    }

    /**
     * The return values are not used here; the checkbox subclass returns itself from each hook.
     */
    abstract fun applyDescription(description: String?): Any?
    abstract fun applyOptional(optional: Boolean): Any?
    abstract fun applyPlaceholder(placeholder: String?): Any?
    abstract fun applyText(text: String?): Any?
}
