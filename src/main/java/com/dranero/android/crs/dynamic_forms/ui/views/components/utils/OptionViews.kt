package com.dranero.android.crs.dynamic_forms.ui.views.components.utils

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup

/**
 * Adds an option's box to the dialog's list, one a row.
 */
fun addCheckBox(group: RadioGroup, box: CheckBox) {
    group.addView(box, RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
}
