/*
 * Holds a new support request while its steps fill it in. The form definition arrives as LiveData
 * from the repository, and the category, subcategory, description, submitted fields, attachments
 * and form views are plain properties that the steps overwrite. submitDataPayload combines them
 * with the signed-in user into the payload to send, and reset clears them once the request has
 * been sent.
 */
package com.dranero.android.crs.modules.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.dynamic_forms.extensions.toAccountPayload
import com.dranero.android.crs.dynamic_forms.extensions.toSubmitFile
import com.dranero.android.crs.dynamic_forms.extensions.toUserPayload
import com.dranero.android.crs.dynamic_forms.model.AttachmentFile
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.model.SubmitDataPayload
import com.dranero.android.crs.dynamic_forms.model.SubmitField
import com.dranero.android.crs.dynamic_forms.model.TicketForm
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsTicketFieldRepository
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.util.currentUserAccount

/**
 * The new request, shared by its steps: the form, what the user chose and entered, and the form's
 * views while the review is shown.
 */
class DynamicFormsNewTicketViewModel(repository: DynamicFormsTicketFieldRepository) : ViewModel() {

    /**
     * Requested once, when the view model is created. reset leaves it as it is, so the next
     * request reuses the same form.
     */
    val ticketForm: LiveData<NetworkResult<TicketForm>> = repository.ticketForm()

    /**
     * Null until the user picks one. submitDataPayload then sends a null id.
     */
    var category: Options? = null
    var subcategory: Options? = null
    var description: String? = null
    var fields: List<SubmitField> = emptyList()
    var attachments: List<AttachmentFile> = emptyList()
    var formViews: List<View> = emptyList()

    /**
     * Attachments are converted to submit files at call time, using the given context. The address
     * field and address are passed through unchanged.
     */
    fun submitDataPayload(context: Context, addressField: Field?, address: Address?): SubmitDataPayload {
        val user = currentUserAccount()
        return SubmitDataPayload(
            user.toUserPayload(), user.toAccountPayload(), category?.id, subcategory?.id, description, fields,
            attachments.map { it.toSubmitFile(context) }, addressField, address
        )
    }

    /**
     * After a request was sent, the next one starts from an empty form.
     */
    fun reset() {
        category = null
        subcategory = null
        description = null
        fields = emptyList()
        attachments = emptyList()
        // Dropping the views lets the next form build its own.
        formViews = emptyList()
    }
}
