/*
 * Abstract ConstraintLayout base for form fields that holds the shared title, optional flag,
 * component id and segment, plus default hooks that subclasses override. getReviewInfo builds a
 * review row from getDisplayTitle, isOptional and getValueText. compositeListener binds the field
 * to whichever host implements CustomFieldListener.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dranero.android.crs.dynamic_forms.model.FieldSegment
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.CompositeListener
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.CustomFieldListener

/**
 * Base for dynamic form fields. By default a field is valid, has empty values and reports having
 * input; subclasses override what they need.
 */
abstract class CustomField(
    private val ctx: Context,
    private val fragment: Fragment?,
    attributes: AttributeSet?,
    style: Int
) : ConstraintLayout(ctx, attributes, style) {

    var title: String? = ""

    var isOptional = true

    var componentId: String? = ""

    var segmentEvent: FieldSegment? = null

    open fun getComponentIdText() = componentId
    abstract fun setTitleAndOptional(title: String?, optional: Boolean): Any
    open fun getDisplayTitle(): String? = ""

    open fun getReviewInfo(): View {
        val item = ReviewTextField(context)
        item.withTitle(
            getDisplayTitle() ?: "",
            isOptional
        )
        // getValueText is called twice here; null or empty text is shown as "-".
        item.withText("${if (getValueText().isNullOrEmpty()) "-" else getValueText()}")
        return item
    }

    /**
     * By default any state is accepted; the attachment field overrides this to require at least
     * one attachment.
     */
    open fun isValid() = true

    open fun setError(error: String) {}

    open fun getSegment() = segmentEvent

    // The activity's listener wins; the fragment's is used only when the activity has none
    val compositeListener by lazy {
        // Built on first access; throws when neither the activity nor the fragment implements
        // CustomFieldListener.
        if (ctx is CustomFieldListener) {
            CompositeListener(this, ctx)
        } else {
            if (fragment !is CustomFieldListener) {
                throw IllegalStateException("Fragment or activity must implement CustomFieldListener")
            }
            CompositeListener(this, fragment)
        }
    }

    open fun getValue(): String? = ""
    open fun getValueText(): String? = ""
    open fun refresh() {}
    /**
     * Defaults to reporting input, so a subclass that does not override it always counts as
     * filled.
     */
    open fun hasInput() = true
    open fun getSubmitValue(): Any? = null
    open fun getTypeName(): String = ""
}
