/*
 * A form field that lets the user pick several Options, either as checkboxes listed inline
 * (collapse) or through a button that opens a dialog, whose picks then show as removable chips
 * (expand). The with* methods configure it and return the same instance so they can be chained.
 * Options must be set before collapse() runs or before the expand button is tapped, because both
 * build one CheckBox per entry of that array. selectedOptions is the shared state: checkbox
 * listeners add and remove entries, chips are drawn from it, and submit, input, validation and
 * text methods read it. refresh and setError toggle the error views and recolor the boxes recorded
 * in checkBoxes.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.setOnCheckedChangeListener
import com.dranero.android.crs.dynamic_forms.extensions.setOnCloseIconClickListener
import com.dranero.android.crs.dynamic_forms.extensions.setTitleWithOptionalSuffix
import com.dranero.android.crs.dynamic_forms.model.FieldSegment
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.OptionsType
import com.dranero.android.crs.dynamic_forms.ui.views.components.utils.addCheckBox
import com.dranero.android.sdk.commons.extensions.setTextAppearanceCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The superclass init reads XML attributes and then calls the apply* overrides at the end of this
 * class, routing those values through the with* setters.
 */
open class CheckBoxOptionsField(
    context: Context,
    fragment: Fragment? = null,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CustomOptionsField(context, fragment, attributeSet, defStyle) {

    /**
     * Set by withOptions. The position of each entry doubles as the id of its CheckBox and as the
     * index the listener uses to add or remove that option.
     */
    private var options: Array<Options> = arrayOf()

    /**
     * getTypeName reports its type string. Only MULTISELECT makes checkbox changes enable or
     * disable the dialog's continue button.
     */
    private var optionsType = OptionsType.CHECKBOX

    /**
     * Lookups and removals go through contains and remove, so they rely on how Options defines
     * equality.
     */
    private val selectedOptions = arrayListOf<Options>()

    /**
     * Holds the boxes built by the latest collapse() call or the latest dialog opening. It is
     * cleared before each rebuild, so refresh and setError tint only the boxes on screen.
     */
    private val checkBoxes = arrayListOf<CheckBox>()

    /**
     * Returns the live list itself, so later selection changes show through any reference the
     * caller keeps.
     */
    override fun getSubmitValue(): Any? {
            return selectedOptions
        }

    override fun hasInput(): Boolean = selectedOptions.size > 0

    override fun getTypeName(): String = optionsType.type

    /**
     * Only a required field with no selection fails; it shows the error and returns false. Every
     * other case clears the error through refresh and returns true.
     */
    override fun isValid(): Boolean {
            var valid = true
            if (!isOptional) {

                if (selectedOptions.size < 1) {
                    setError("Selecione pelo menos uma opção.")
                    valid = false
                } else {
                    refresh()
                }
            } else {
                refresh()
            }
            return valid
        }

    /**
     * Example: picks named A and B give "A;\nB", and an empty selection gives an empty string.
     */
    override fun getValueText(): String {
            return selectedOptions.map { it.name }.joinToString(";\n")
        }

    /**
     * Turns off the minimum touch-target padding so chips stay compact, and applies the close-icon
     * and background state lists.
     */
    private fun styleChip(chip: Chip, option: Options) {
        chip.setEnsureMinTouchTargetSize(false)
        chip.closeIconTint = ContextCompat.getColorStateList(chip.context, R.color.bg_close_icon_state_list)
        chip.chipBackgroundColor = ContextCompat.getColorStateList(chip.context, R.color.bg_chip_state_list)
        chip.isCloseIconVisible = true
        chip.text = option.name
    }

    /**
     * Appends one flag per option, true when that option is in selectedOptions. With an empty
     * selection every flag is false. The given list is appended to, not reset.
     */
    private fun fillSelectionFlags(
        list: ArrayList<Boolean>,
        selectedOptions: ArrayList<Options>,
        options: Array<Options>
    ) {
        for (option in options) {
            if (selectedOptions.size > 0) {
                if (containsOption(selectedOptions, option)) {
                    list.add(true)
                } else {
                    list.add(false)
                }
            } else {
                list.add(false)
            }
        }
    }

    /**
     * Runs from a chip's close icon. It drops the option from the selection, removes that chip,
     * and hides the group once no chips are left.
     */
    private fun removeChip(chip: View, option: Options) {
        val removed = selectedOptions.remove(option)
        timber.log.Timber.d("removed_" + option.name + " " + removed)
        val chipGroup: ChipGroup = findViewById(R.id.cg_selected_option)
        chipGroup.removeView(chip)
        chipGroup.isVisible = chipGroup.childCount > 0
    }

    /**
     * Rebuilds the chip group from scratch so it matches selectedOptions entry for entry, and
     * hides the group when nothing is selected.
     */
    private fun refreshChips() {
        if (selectedOptions.size > 0) {
            findViewById<ChipGroup>(R.id.cg_selected_option).isVisible = true
        } else {
            findViewById<ChipGroup>(R.id.cg_selected_option).isVisible = false
        }

        findViewById<ChipGroup>(R.id.cg_selected_option).removeAllViews()
        for (option in selectedOptions) {
            val chip = inflate(context, R.layout.layout_chip_option, null) as Chip
            findViewById<ChipGroup>(R.id.cg_selected_option).addView(chip)

            styleChip(chip, option)

            with(chip) {
                text = option.name
                isCloseIconVisible = true
                setOnCloseIconClickListener(this@CheckBoxOptionsField) {
                    removeChip(chip, option)
                }
            }
        }
    }

    /**
     * Builds the CheckBox for options[index] and adds it to the cof_options group inside
     * customOption. Dialog boxes (setOnSelected) go through addCheckBox instead of a plain
     * addView. The listener keeps selectedOptions in step with the box. In MULTISELECT mode it
     * also enables continue on a check and disables it once the last pick is unchecked.
     */
    private fun prepareOptionFor(index: Int, customOption: View, setOnSelected: Boolean = false) {
        val box = CheckBox(context)

        with(box) {
            text = options[index].name
            setTextAppearanceCompat(context, R.style.zendesk_text_content)
            id = index
            // The listener is attached only after this line, so pre-checking an option that is
            // already selected does not add it to the list a second time.
            isChecked = containsOption(selectedOptions, options[index])
            CompoundButtonCompat.setButtonTintList(
                this,
                ContextCompat.getColorStateList(context, R.color.checkbox_tinit_dark_theme)
            )
            if (setOnSelected) {
                addCheckBox(customOption.findViewById<RadioGroup>(R.id.cof_options), this)
            } else {
                customOption.findViewById<RadioGroup>(R.id.cof_options).addView(this)
            }
        }
        checkBoxes.add(box)
        box.setOnCheckedChangeListener(this) { _, isChecked ->
            if (isChecked) {
                if (optionsType == OptionsType.MULTISELECT) {
                    // With the nullable lookup, a layout that has no cof_continue view skips the
                    // button change entirely.
                    if (customOption.findViewById<Button?>(R.id.cof_continue)?.isEnabled == false) {
                        customOption.findViewById<Button>(R.id.cof_continue).apply {
                            isEnabled = true
                            isClickable = true
                        }
                    }
                }
                refresh()
                selectedOptions.add(options[index])
            } else {
                // Unchecking removes the option by equality. If it was not in the list, nothing
                // changes.
                selectedOptions.remove(options[index])
                if (selectedOptions.size == 0) {
                    if (optionsType == OptionsType.MULTISELECT) {
                        if (customOption.findViewById<Button?>(R.id.cof_continue)?.isEnabled == true) {
                            customOption.findViewById<Button>(R.id.cof_continue).apply {
                                isEnabled = false
                                isClickable = false
                            }
                        }
                    }
                }
            }
        }
    }

    private fun containsOption(selectedOptions: ArrayList<Options>, option: Options): Boolean {
        return selectedOptions.contains(option)
    }

    /**
     * Holds one tint for the unchecked state and one for the checked state; refresh applies it to
     * checked boxes.
     */
    private fun getCheckBoxColorListForDefault(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            Color.parseColor("#707372"),
            Color.parseColor("#000000")
        )
        return ColorStateList(states, colors)
    }

    /**
     * Gives both states the same color, so a box shows the error tint whether it is checked or
     * not.
     */
    private fun getCheckBoxColorListForError(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            Color.parseColor("#E00429"),
            Color.parseColor("#E00429")
        )
        return ColorStateList(states, colors)
    }

    /**
     * Hides the error icon and text, then resets the tint of checked boxes only. Unchecked boxes
     * keep whatever tint they had, including the error tint.
     */
    override fun refresh() {
        findViewById<ImageView>(R.id.iv_error).apply {
            isVisible = false
        }
        findViewById<TextView>(R.id.tv_error).apply {
            isVisible = false
        }

        if (checkBoxes.size > 0) {
            for (box in checkBoxes) {
                if (box.isChecked) {
                    box.buttonTintList = getCheckBoxColorListForDefault()
                }
            }
        }
    }

    /**
     * Only the error views' visibility and every recorded box's tint change here.
     */
    override fun setError(error: String) {
        findViewById<ImageView>(R.id.iv_error).apply {
            isVisible = true
        }
        findViewById<TextView>(R.id.tv_error).apply {
            isVisible = true
        }
        if (checkBoxes.size > 0) {
            for (box in checkBoxes) {
                box.buttonTintList = getCheckBoxColorListForError()
            }
        }
    }

    // Lists the options inline instead of behind the dialog button.
    fun collapse(): CheckBoxOptionsField {
        findViewById<Button>(R.id.bt_collapse).isVisible = false
        // The boxes go into the cof_options group nested in custom_option, the same view id the
        // dialog layout uses.
        val container = findViewById<ConstraintLayout>(R.id.custom_option).findViewById<RadioGroup>(R.id.cof_options)
        container.isVisible = true
        fillSelectionFlags(arrayListOf(), selectedOptions, options)
        // Cleared before building so that checkBoxes holds only the inline boxes.
        checkBoxes.clear()

        for (i in options.indices) {
            val layout = findViewById<ConstraintLayout>(R.id.custom_option)
            prepareOptionFor(i, layout)
        }
        return this
    }

    // Shows a button that opens a dialog for picking the options.
    fun expand(): CheckBoxOptionsField {
        // Each switch into dialog mode starts with an empty selection.
        selectedOptions.removeAll(selectedOptions)
        findViewById<Button>(R.id.bt_collapse).apply {
            isVisible = true
            text = label
            // Every tap inflates a new dialog view and new checkboxes, which are pre-checked from
            // the current selection.
            setOnClickListener { _ ->
                refresh()
                val selectedFlags = ArrayList<Boolean>()
                fillSelectionFlags(selectedFlags, selectedOptions, options)
                for (option in options) {
                    if (selectedOptions.size > 0) {
                        selectedFlags.add(containsOption(selectedOptions, option))
                    } else {
                        selectedFlags.add(false)
                    }
                }
                val builder = AlertDialog.Builder(this@CheckBoxOptionsField.context)
                // Declared lateinit because the close and continue handlers need the dialog, which
                // only exists once builder.show() returns at the end.
                lateinit var dialog: AlertDialog
                val customOption = inflate(this@CheckBoxOptionsField.context, R.layout.alert_dialog_custom_options, null)

                customOption.findViewById<TextView>(R.id.cof_title).text = getDisplayTitle()

                builder.setView(customOption)

                // The previous dialog's boxes are dropped so that refresh and setError reach only
                // this dialog's boxes.
                checkBoxes.clear()
                for (i in options.indices) {
                    prepareOptionFor(i, customOption, true)
                }

                // Continue starts disabled when nothing is selected; in MULTISELECT mode the
                // checkbox listener enables it later.
                customOption.findViewById<Button>(R.id.cof_continue).apply {
                    isEnabled = selectedOptions.size > 0
                    isClickable = selectedOptions.size > 0
                }
                customOption.findViewById<TextView>(R.id.cof_message).apply {
                    isVisible = description != null
                    text = description
                }

                // Close and continue both redraw the chips from the selection before dismissing. A
                // tap on the scroll view dismisses without redrawing them, although
                // selectedOptions already holds the changes.
                customOption.findViewById<ImageView>(R.id.cof_close)
                    .setOnClickListener {
                        refreshChips()
                        dialog.dismiss()
                    }

                customOption.findViewById<Button>(R.id.cof_continue)
                    .setOnClickListener {
                        refreshChips()
                        dialog.dismiss()
                    }

                customOption.findViewById<NestedScrollView>(R.id.cof_scrollview)
                    .setOnClickListener {
                        dialog.dismiss()
                    }

                dialog = builder.show()
            }
        }
        return this
    }

    /**
     * Each with* method stores its value and returns this, so calls can be chained.
     */
    open fun withAgentDescription(description: String?): CheckBoxOptionsField {
        this.apply { agentDescription = description }
        return this
    }

    fun withId(id: String): CheckBoxOptionsField {
        this.fieldId = id
        return this
    }

    open fun withComponentId(id: String?): CheckBoxOptionsField {
        this.apply { componentId = id }
        return this
    }

    open fun withOptional(optional: Boolean): CheckBoxOptionsField {
        this.apply { isOptional = optional }
        return this
    }

    open fun withLabel(label: String?): CheckBoxOptionsField {
        this.apply { this.label = label }
        return this
    }

    /**
     * A null or empty description is ignored, which leaves the stored description and the hint
     * view unchanged.
     */
    open fun withDescription(description: String?): CheckBoxOptionsField {
        if (!description.isNullOrEmpty()) {
            this.apply { this.description = description }
            findViewById<TextView>(R.id.tv_hint).apply {
                text = description
                isVisible = true
            }
        }
        return this
    }

    fun withOptions(options: Array<Options>): CheckBoxOptionsField {
        this.options = options
        return this
    }

    open fun withPlaceholder(placeholder: String?): CheckBoxOptionsField {
        this.placeholder = placeholder
        return this
    }

    open fun withSegmentEvent(segment: FieldSegment?): CheckBoxOptionsField {
        this.segmentEvent = segment
        return this
    }

    open fun withText(text: String?): CheckBoxOptionsField {
        this.text = text
        return this
    }

    /**
     * Stores both values and shows the title with the optional suffix; a null title is shown as
     * empty text.
     */
    open fun withTitle(title: String?, isOptional: Boolean): CheckBoxOptionsField {
        this.apply {
            this.title = title
            this.isOptional = isOptional
        }
        findViewById<TextView>(R.id.tv_title).setTitleWithOptionalSuffix(title.orEmpty(), isOptional)
        return this
    }

    fun withOptionsType(optionsType: OptionsType): CheckBoxOptionsField {
        this.optionsType = optionsType
        return this
    }

    /**
     * These overrides let the base class init feed XML attribute values through the same with*
     * setters.
     */
    override fun applyText(text: String?) = withText(text)
    override fun applyPlaceholder(placeholder: String?) = withPlaceholder(placeholder)
    override fun applyDescription(description: String?) = withDescription(description)
    override fun applyOptional(optional: Boolean) = withOptional(optional)
    override fun setTitleAndOptional(title: String?, optional: Boolean) = withTitle(title, optional)
}
