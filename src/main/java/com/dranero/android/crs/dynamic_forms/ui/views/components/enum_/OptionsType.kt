package com.dranero.android.crs.dynamic_forms.ui.views.components.enum_

/**
 * The option fields' kinds, by the type the form definition gives them.
 */
enum class OptionsType(val type: String) {
    RADIOBUTTON("radio"),
    CHECKBOX("checkbox"),
    MULTISELECT("multiselect")
}
