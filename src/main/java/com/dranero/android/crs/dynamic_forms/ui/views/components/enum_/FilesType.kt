package com.dranero.android.crs.dynamic_forms.ui.views.components.enum_

/**
 * What an attachment field takes.
 */
enum class FilesType {
    ATTACHMENT
}
