package com.dranero.android.crs.dynamic_forms.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.core.view.children

import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.CompositeListener
import com.dranero.android.crs.view.customview.DropdownCustomView
import com.dranero.android.crs.view.customview.DropdownItemCallback
import com.google.android.material.chip.Chip

/**
 * Return a list of children [CustomField] of the current view whose parent field tag equals [id].
 */
internal fun ViewGroup.getChildrenFields(id: Long?) =
        children.filterIsInstance<CustomField>()
                .filter { it.getTag(R.id.parent_field) != null }
        .filter { it.getTag(R.id.parent_field) == id }
                .toList()

/**
 * Remove the child fields of [id] and their own child fields from this view.
 */
internal fun ViewGroup.removeChildAndNestedViews(id: Long?) {
  // Only two levels are removed: the direct children of id and their own children. Deeper
  // descendants stay in this view.
  val childrenFields = getChildrenFields(id)

  val flatList = getChildrenFields(id).fold(mutableListOf<View>()) { acc, customField ->
    acc.apply {
      // A child whose componentId is null looks up fields tagged with a null parent, which the
      // non-null tag filter never matches, so it adds nothing.
      addAll(getChildrenFields(customField.componentId?.toLong()))
    }
  }

  // Direct children are removed first, then their children.
  removeViews(childrenFields + flatList)
}

internal fun ViewGroup.removeViews(views: List<View>) {
  views.forEach { removeView(it) }
}

/**
 * In order to set a item click listener on a [DropdownCustomView]
 * I store the [DropdownCustomView] reference with the [DropdownItemCallback] on a [CompositeListener]
 * and then pass it to the [DropdownCustomView.setItemCallback]
 */
internal fun DropdownCustomView.setItemCallback(customField: CustomField, listener: DropdownItemCallback) {
  customField.compositeListener.apply {
    // Entries are keyed by the view, so calling this again for the same dropdown replaces its
    // stored listener.
    dropdownListeners[this@setItemCallback] = listener
    // The view gets the field's shared composite, not listener itself.
    setItemCallback(this)
  }
}

/**
 * In order to set a checked change listener on a [CompoundButton]
 * I store the [CompoundButton] reference with the [CompoundButton.OnCheckedChangeListener] on a [CompositeListener]
 * and then pass it to the [CompoundButton.setOnCheckedChangeListener]
 */
internal fun CompoundButton.setOnCheckedChangeListener(
        customField: CustomField,
        listener: CompoundButton.OnCheckedChangeListener?
) {
    customField.compositeListener.apply {
        // A null listener is still stored under this button, and the composite stays installed on
        // it.
        checkedChangeListeners[this@setOnCheckedChangeListener] = listener
        setOnCheckedChangeListener(this)
    }
}

/**
 * In order to set a checked change listener on a [RadioGroup]
 * I store the [RadioGroup] reference with the [RadioGroup.OnCheckedChangeListener] on a [CompositeListener]
 * and then pass it to the [RadioGroup.setOnCheckedChangeListener]
 */
internal fun RadioGroup.setOnCheckedChangeListener(
  customField: CustomField,
  listener: RadioGroup.OnCheckedChangeListener?
) {
  customField.compositeListener.apply {
    // A null listener is still stored under this group, and the composite stays installed on it.
    radioGroupListeners[this@setOnCheckedChangeListener] = listener
    setOnCheckedChangeListener(this)
  }
}

/**
 * In order to set a click listener on erase [Chip]
 * I store the [Chip] reference with the [View.OnClickListener] on a [CompositeListener]
 * and then pass it to the [Chip.setOnCloseIconClickListener]
 */
internal fun Chip.setOnCloseIconClickListener(customField: CustomField, listener: View.OnClickListener?) {
  customField.compositeListener.apply {
    // Keyed by the chip, so a later call for the same chip replaces its listener.
    closeIconClickListeners[this@setOnCloseIconClickListener] = listener
    setOnCloseIconClickListener(this)
  }
}
