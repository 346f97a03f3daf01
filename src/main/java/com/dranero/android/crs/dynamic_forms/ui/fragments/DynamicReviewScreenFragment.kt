/*
 * Shows the form's fields as read-only rows, rebuilt from the views the form screen stored in the
 * shared view model. If the loaded form defines an address, it also adds an address row with a
 * confirm box and the send button. Confirmation state lives in addressConfirmed, which is set from
 * the form definition and then updated by validateAddressAndPrepareError; its observer drives the
 * button. Sending syncs the fields, posts the payload and, on success, detaches the stored views
 * and resets the shared view model, so the next request starts empty.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.analytics.SupportSegmentTracker
import com.dranero.android.crs.customersupport.NewTicketErrorViewModel
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomTextField
import com.dranero.android.crs.dynamic_forms.ui.views.components.ReviewAddressField
import com.dranero.android.crs.dynamic_forms.ui.views.components.ReviewAddressField.Companion.AddressTypes
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.CustomFieldListener
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.dynamic_forms.utils.handleResult
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.model.TicketSentEvent
import com.dranero.android.crs.util.syncCustomFields
import com.dranero.android.crs.view.br.NewTicketSharedViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The review of the new request: a read-only row for each field, the address to confirm or update,
 * and the button that sends the request once the address is confirmed.
 */
class DynamicReviewScreenFragment : Fragment(), CustomFieldListener {

    /**
     * The review view model is scoped to this fragment, while sharedViewModel is the same
     * activity-shared instance the form screen uses.
     */
    internal val viewModel by lazy(DynamicReviewScreenViewModelProvider(this, null, null))
    internal val sharedViewModel by lazy(DynamicReviewScreenSharedViewModelProvider(this, null, null))
    private val newTicketViewModel by sharedViewModel<NewTicketSharedViewModel>()
    private val errorViewModel by viewModel<NewTicketErrorViewModel>()

    internal var currentView: ReviewAddressField? = null
    internal var alertDialog: AlertDialog? = null
    /**
     * Recomputed on each read, keeping only the stored views that are CustomFields, in form order.
     */
    internal val customFields: Collection<CustomField>
        get() = sharedViewModel.formViews.filterIsInstance<CustomField>()
    /**
     * Null until ticketForm holds a Success; in that case the screen shows only the field rows.
     */
    private val addressField: Field?
        get() = (sharedViewModel.ticketForm.value as? NetworkResult.Success)?.data?.address

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dynamic_review_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = view.findViewById<LinearLayout>(R.id.review_fields)
        customFields.forEach { rows.addView(it.getReviewInfo()) }
        // Without an address definition there is no address row, no confirm box and no send
        // listener.
        val field = addressField ?: return
        currentView = ReviewAddressField(requireContext(), this).also { rows.addView(it) }
        viewModel.address.observe(viewLifecycleOwner, AddressChangeObserver(field, this, view))
        currentView?.findViewById<CheckBox>(R.id.review_confirm_address)
            ?.setOnCheckedChangeListener(AddressConfirmCheckListener(field, this, view))
        // The initial value comes from the form definition and is set before the observer is
        // added, which then receives it at once.
        viewModel.addressConfirmed.value = field.isConfirmed
        viewModel.addressConfirmed.observe(viewLifecycleOwner, ContinueButtonStateObserver(view))
        view.findViewById<Button>(R.id.review_address_continue_button).setOnClickListener { submit(view, field) }
    }

    /**
     * Changes here only refresh the field; nothing downstream is rebuilt as it is on the form
     * screen.
     */
    override fun onFieldChanged(field: CustomField) = field.refresh()

    /**
     * Confirming needs every required part of the address; without them the box goes off again
     * with the error.
     */
    fun validateAddressAndPrepareError(isConfirmed: Boolean, checked: Boolean, checkBox: CheckBox?) {
        val address = viewModel.address.value
        // The address is complete when no required part is missing or blank. A null address makes
        // every required part missing, and a definition with no parts is always complete.
        val complete = addressField?.fields.orEmpty().none { it.required && address?.getValue(it.type).isNullOrBlank() }
        // The error appears only when an attempt to confirm fails; any other call clears it.
        checkBox?.error = if (checked && !complete) getString(R.string.review_address_incomplete) else null
        // Setting isChecked fires the box's change listener again.
        if (checked && !complete) checkBox?.isChecked = false
        // For example, checked on an incomplete address gives false unless the form already came
        // confirmed, in which case it stays true.
        viewModel.addressConfirmed.value = (checked && complete) || isConfirmed
    }

    /**
     * A dialog with a text field for each part of the address; saving a valid address updates it
     * and asks for it to be confirmed again.
     */
    fun openAddressDialog(@Suppress("UNUSED_PARAMETER") view: View, field: Field, address: Address, currentView: ReviewAddressField?) {
        val ctx = requireContext()
        val form = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        // Each part gets a text field, optional when not required and prefilled from the current
        // address. The part's type is stored in the tag so it can be found again on save.
        field.fields.forEach { item ->
            form.addView(CustomTextField(ctx, this).applyTitle(item.label, !item.required)
                .setText(address.getValue(item.type)).apply { tag = item.type })
        }
        // The Save listener is set to null here and attached after show, because getButton returns
        // null before show. The replaced listener also keeps the dialog from closing by itself.
        alertDialog = AlertDialog.Builder(ctx).setTitle(field.title)
            .setView(ScrollView(ctx).apply { addView(form) })
            .setPositiveButton(R.string.review_save_address, null)
            .setNegativeButton(R.string.review_cancel, null)
            .show()
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            val inputs = form.children.filter(DynamicReviewScreenOpenAddressDialogFilter).map { it as CustomField }.toList()
            // map validates every input before all is checked, so each invalid part shows its
            // error.
            if (inputs.map { it.isValid() }.all { it }) {
                // Finds the input whose tag holds the part's type; blank text becomes null. first
                // throws if no input carries that type.
                val part = { type: AddressTypes -> inputs.first { it.tag == type.type }.getValueText()?.takeIf { it.isNotBlank() } }
                // Unchecking means a changed address has to be confirmed again.
                currentView?.findViewById<CheckBox>(R.id.review_confirm_address)?.isChecked = false
                viewModel.address.value = Address(
                    part(AddressTypes.ADDRESS_ZIP_CODE), part(AddressTypes.ADDRESS_STATE), part(AddressTypes.ADDRESS_CITY),
                    part(AddressTypes.ADDRESS_NEIGHBOR), part(AddressTypes.ADDRESS_STREET), part(AddressTypes.ADDRESS_NUMBER),
                    part(AddressTypes.ADDRESS_COMPLEMENT), part(AddressTypes.ADDRESS_STATE)
                )
                // Closes only after a valid save; an invalid save keeps the dialog open with its
                // errors.
                alertDialog?.dismiss()
            }
        }
    }

    private fun submit(view: View, field: Field) {
        val send = view.findViewById<Button>(R.id.review_address_continue_button)
        val error = view.findViewById<TextView>(R.id.review_error)
        // Syncs again so the payload carries the fields' current values.
        customFields.syncCustomFields(sharedViewModel)
        // Sending is disabled while the request runs and is enabled again only on error, since
        // success clears the form.
        send.isEnabled = false
        error.isVisible = false
        // The payload is built from the shared view model, the address definition and the current
        // address, which may be null.
        viewModel.submit(sharedViewModel.submitDataPayload(requireContext(), field, viewModel.address.value))
            .observe(viewLifecycleOwner) { result ->
                result.handleResult(onSuccess = {
                    SupportSegmentTracker.trackNewTicketSubmit(newTicketViewModel, requireContext(), null)
                    clearFields()
                    EventBus.getDefault().post(TicketSentEvent())
                }, onError = {
                    send.isEnabled = true
                    error.isVisible = true
                    errorViewModel.postError(newTicketViewModel, "Ticket submission failed: ${it.code}")
                })
            }
    }

    /**
     * The sent request's fields go with it: the next request starts from an empty form.
     */
    fun clearFields() {
        // Detaches the stored views from their parents so none of them is put back into the next
        // form.
        sharedViewModel.formViews.filter(DynamicReviewScreenClearFieldsFilter).forEach {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        sharedViewModel.reset()
    }
}
