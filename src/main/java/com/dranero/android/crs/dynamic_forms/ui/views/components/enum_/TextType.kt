package com.dranero.android.crs.dynamic_forms.ui.views.components.enum_

/**
 * The text fields' kinds, by the type the form definition gives them.
 */
enum class TextType(val type: String) {
    TEXT("text"),
    NUMBER("number"),
    INTEGER("integer"),
    PHONE("phone"),
    CURRENCY("currency"),
    DECIMAL("decimal"),
    TEXTAREA("textarea"),
    DESCRIPTION("description"),
    DATE("date")
}
