package com.dranero.android.crs.dynamic_forms.ui.views.components.listeners

import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomAttachmentField

/**
 * The screen hosting an attachment field: picks a file for it and hands the result to
 * [CustomAttachmentField.onAttachmentResult].
 */
interface AttachmentClickListener {
    fun addAttachment(field: CustomAttachmentField)
}
