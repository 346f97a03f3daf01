package com.dranero.android.crs.dynamic_forms.ui.views.components.listeners

import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField

/**
 * The screen hosting a form: told each time one of its fields changes.
 */
interface CustomFieldListener {
    fun onFieldChanged(field: CustomField)
}
