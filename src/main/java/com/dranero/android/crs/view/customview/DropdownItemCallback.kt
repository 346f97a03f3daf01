package com.dranero.android.crs.view.customview

import com.dranero.android.crs.dynamic_forms.model.Options

/**
 * Told which option of a dropdown was picked.
 */
fun interface DropdownItemCallback {
    fun onItemSelected(dropdown: DropdownCustomView, option: Options)
}
