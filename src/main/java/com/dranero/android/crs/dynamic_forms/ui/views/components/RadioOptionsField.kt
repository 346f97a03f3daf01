/*
 * Renders a list of options as radio buttons inside a form field and tracks which option is
 * selected. Callers chain the with… setters, then withOptions, then populateOptions.
 * populateOptions builds one RadioButton per option and registers a listener that maps the checked
 * button id back to an option. The chosen Options object is kept in selectedOption, which
 * hasInput, getValueText and getSubmitValue read. The apply… overrides forward to the matching
 * with… setters.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.setOnCheckedChangeListener
import com.dranero.android.crs.dynamic_forms.extensions.setTitleWithOptionalSuffix
import com.dranero.android.crs.dynamic_forms.model.FieldSegment
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.OptionsType
import com.dranero.android.sdk.commons.extensions.applyTextStyle

open class RadioOptionsField(ctx: Context, fragment: Fragment? = null, attributeSet: AttributeSet? = null,
                        defStyleAttr: Int = 0): CustomOptionsField(ctx, fragment, attributeSet, defStyleAttr) {
    /**
     * This is the type reported by getTypeName until withType is called.
     */
    private var optionsType: OptionsType = OptionsType.RADIOBUTTON
    /**
     * Options shown by populateOptions; an option's position here is also the view id of its
     * button.
     */
    private var options: Array<Options> = arrayOf()
    /**
     * Null until withOptions runs; from then on it holds an element of options, first options[0]
     * and later whichever option the user checks.
     */
    private var selectedOption: Options? = null

    fun withType(type: OptionsType): RadioOptionsField {
        this.optionsType = type
        return this
    }

    open fun withAgentDescription(agentDescription: String?): RadioOptionsField {
        this.agentDescription = agentDescription
        return this
    }

    open fun withComponentId(componentId: String?): RadioOptionsField {
        this.componentId = componentId
        return this
    }

    open fun withSegmentEvent(event: FieldSegment?): RadioOptionsField {
        segmentEvent = event
        return this
    }

    /**
     * Preselects the first option, so the array must not be empty: an empty array throws on
     * options[0]. Call this before populateOptions, which reads the array to build buttons.
     */
    fun withOptions(options: Array<Options>): RadioOptionsField {
        this.options = options
        this.selectedOption = options[0]
        return this
    }

    fun withId(id: String): RadioOptionsField {
        fieldId = id
        return this
    }

    open fun withOptional(optional: Boolean): RadioOptionsField {
        isOptional = optional
        return this
    }

    /**
     * Like withText, this only stores the value and updates no view.
     */
    open fun withPlaceholder(placeholder: String?): RadioOptionsField {
        this.placeholder = placeholder
        return this
    }

    /**
     * A null or empty hint leaves description and the hint view unchanged.
     */
    open fun withHint(hint: String?): RadioOptionsField {
        if (!hint.isNullOrEmpty()) {
            description = hint
            findViewById<TextView>(R.id.tv_hint).text = hint
            findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
        }
        return this
    }

    open fun withText(text: String?): RadioOptionsField {
        this.text = text
        return this
    }

    /**
     * A null title is shown as an empty string, and the optional flag decides the suffix added by
     * setTitleWithOptionalSuffix.
     */
    open fun withTitle(title: String?, optional: Boolean): RadioOptionsField {
        this.title = title
        isOptional = optional
        val titleTextView: TextView = findViewById(R.id.tv_title)
        titleTextView.setTitleWithOptionalSuffix(title ?: "", optional)
        return this
    }

    /**
     * Each apply… override delegates to its builder setter and returns this typed as Any, as the
     * overridden signature requires.
     */
    override fun setTitleAndOptional(title: String?, optional: Boolean): Any {
        withTitle(title, optional)
        return this
    }

    override fun applyDescription(hint: String?): Any {
        withHint(hint)
        return this
    }

    override fun applyOptional(optional: Boolean): Any {
        withOptional(optional)
        return this
    }

    override fun applyPlaceholder(placeholder: String?): Any {
        withPlaceholder(placeholder)
        return this
    }

    override fun applyText(text: String?): Any {
        withText(text)
        return this
    }

    /**
     * Run after withOptions and only once: nothing removes earlier buttons, so a second call
     * appends another full set. The listener turns the checked id into an index, so checking the
     * third button (id 2) sets selectedOption to options[2] and stores it as the group's
     * R.id.option tag.
     */
    fun populateOptions(): RadioOptionsField {
        findViewById<Button>(R.id.bt_collapse).visibility = View.GONE
        val customOption = findViewById<ConstraintLayout>(R.id.custom_option)
        val optionsGroup = customOption.findViewById<RadioGroup>(R.id.cof_options)
        optionsGroup.visibility = View.VISIBLE
        val radioGroup = findViewById<RadioGroup>(R.id.cof_options)
        radioGroup.setOnCheckedChangeListener(this) { group, index ->
            selectedOption = options[index]
            group.setTag(R.id.option, selectedOption)
        }
        options.forEachIndexed { index, _ -> addRadioButton(index) }
        return this
    }

    override fun refresh() {
        findViewById<ImageView>(R.id.iv_error).visibility = View.GONE
        findViewById<TextView>(R.id.tv_error).visibility = View.GONE
    }

    override fun setError(error: String) {
        findViewById<TextView>(R.id.tv_error).text = error
        findViewById<ImageView>(R.id.iv_error).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
    }

    /**
     * Nothing is checked here; any state counts as valid.
     */
    override fun isValid(): Boolean = true

    /**
     * True as soon as withOptions has run, because it preselects options[0].
     */
    override fun hasInput(): Boolean = selectedOption != null

    override fun getValueText(): String? = selectedOption?.label

    override fun getSubmitValue(): Any? = selectedOption

    override fun getTypeName(): String = optionsType.type

    /**
     * Only index 0 starts checked, matching the preselection in withOptions.
     */
    private fun addRadioButton(index: Int) {
        val radioButton = RadioButton(context)
        radioButton.applyTextStyle(radioButton.context, R.style.zendesk_text_content)
        radioButton.text = options[index].label
        // The button id is the option index read back by the checked-change listener
        radioButton.id = index
        radioButton.isChecked = index == 0
        CompoundButtonCompat.setButtonTintList(radioButton,
            ContextCompat.getColorStateList(context, R.color.checkbox_tinit_dark_theme))
        findViewById<RadioGroup>(R.id.cof_options).addView(radioButton)
    }
}
