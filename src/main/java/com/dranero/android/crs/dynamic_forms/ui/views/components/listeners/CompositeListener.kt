/*
 * Relays every event from one field's views to the host's onFieldChanged. A listener stored for
 * the particular view in one of the maps runs first. One instance implements each listener
 * interface the field's views need, so a single object can be attached to text watchers,
 * dropdowns, compound buttons, radio groups, chip close icons and an adapter.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.view.customview.DropdownCustomView
import com.dranero.android.crs.view.customview.DropdownItemCallback
import com.google.android.material.chip.Chip

/**
 * One per field: every event of the field's views goes first to the listener stored for that view,
 * then to the host, which is told that the field changed.
 */
class CompositeListener(private val field: CustomField, private val listener: CustomFieldListener) :
    RecyclerView.AdapterDataObserver(), TextWatcher, DropdownItemCallback, CompoundButton.OnCheckedChangeListener,
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * A view that is missing from its map, or mapped to null, still notifies the host.
     */
    val dropdownListeners = mutableMapOf<DropdownCustomView, DropdownItemCallback>()
    val checkedChangeListeners = mutableMapOf<CompoundButton, CompoundButton.OnCheckedChangeListener?>()
    val radioGroupListeners = mutableMapOf<RadioGroup, RadioGroup.OnCheckedChangeListener?>()
    val closeIconClickListeners = mutableMapOf<Chip, View.OnClickListener?>()

    /**
     * Only onChanged is overridden; AdapterDataObserver's item-range callbacks stay empty, so only
     * whole-list changes such as notifyDataSetChanged reach the host.
     */
    override fun onChanged() = listener.onFieldChanged(field)

    /**
     * Every finished edit notifies the host, including edits made in code.
     */
    override fun afterTextChanged(s: Editable?) = listener.onFieldChanged(field)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * The stored callback runs first, so a callback that records the choice, like the form's
     * category callback, has done so before the host reacts.
     */
    override fun onItemSelected(dropdown: DropdownCustomView, option: Options) {
        dropdownListeners[dropdown]?.onItemSelected(dropdown, option)
        listener.onFieldChanged(field)
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        checkedChangeListeners[button]?.onCheckedChanged(button, isChecked)
        listener.onFieldChanged(field)
    }

    /**
     * Radio groups follow the same order: the stored listener runs first, then the host is
     * notified.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        radioGroupListeners[group]?.onCheckedChanged(group, checkedId)
        listener.onFieldChanged(field)
    }

    /**
     * Only Chips can have a stored listener; a click on any other view just notifies the host.
     */
    override fun onClick(view: View) {
        (view as? Chip)?.let { closeIconClickListeners[it] }?.onClick(view)
        listener.onFieldChanged(field)
    }
}
