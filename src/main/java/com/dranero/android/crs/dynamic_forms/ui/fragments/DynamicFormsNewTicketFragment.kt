/*
 * Builds the new-request form inside one LinearLayout whose child order is what the rest of the
 * code depends on. The category sits at index 0 and the description stays last. A subcategory
 * dropdown is inserted at index 1, and the subcategory's fields go in from index 2. Each option's
 * fields go directly after the field that owns them, tagged with that field's id. Every field
 * reports changes through onFieldChanged, which rebuilds whatever lies downstream of the change.
 * Before the review opens, the views are stored in the activity-shared view model so a recreated
 * view can put them back.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.datasources.subcategory.createSubcategoryField
import com.dranero.android.crs.dynamic_forms.extensions.removeChildAndNestedViews
import com.dranero.android.crs.dynamic_forms.extensions.setItemCallback
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.model.TicketForm
import com.dranero.android.crs.dynamic_forms.ui.views.components.CheckBoxOptionsField
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomAttachmentField
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomOptionsField
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomTextField
import com.dranero.android.crs.dynamic_forms.ui.views.components.RadioOptionsField
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.FilesType
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.OptionsType
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.TextType
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.AttachmentClickListener
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.CustomFieldListener
import com.dranero.android.crs.dynamic_forms.utils.handleResult
import com.dranero.android.crs.util.syncCustomFields
import com.dranero.android.crs.view.br.NewTicketSharedViewModel
import com.dranero.android.crs.view.customview.DropdownCustomView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The new request's form, built from the form the support backend defines: the category, then its
 * subcategories, then the chosen subcategory's fields (each option may reveal fields of its own),
 * and the description. Continue opens the review once every field is valid.
 */
class DynamicFormsNewTicketFragment : Fragment(), CustomFieldListener, AttachmentClickListener {

    /**
     * This is the activity-shared DynamicFormsNewTicketViewModel, which the review screen also
     * resolves, so both screens see the same category, subcategory and formViews.
     */
    internal val sharedViewModel by lazy(DynamicFormsNewTicketSharedViewModelProvider(this, null, null))
    private val newTicketViewModel by sharedViewModel<NewTicketSharedViewModel>()

    /**
     * Assigned in onViewCreated; any use before that throws.
     */
    private lateinit var fields: LinearLayout
    /**
     * These references are kept so onFieldChanged can recognise the dropdowns by identity and so
     * clearFields can spare them.
     */
    private var categoryField: DropdownCustomView? = null
    private var subcategoryField: DropdownCustomView? = null
    private var descriptionField: CustomField? = null
    private var attachingField: CustomAttachmentField? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dynamic_forms_new_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fields = view.findViewById(R.id.new_ticket_fields)
        // Back from the review, the form's views come back as the user left them.
        sharedViewModel.formViews.filter(DynamicFormsNewTicketOnViewCreatedFilter).forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            // A View can have only one parent, so each stored view is detached from the layout it
            // was in before it is added here.
            fields.addView(it)
        }
        view.findViewById<Button>(R.id.new_ticket_continue_button).setOnClickListener {
            // validateForm runs first so every invalid field shows its error; the review opens
            // only when the whole form is valid.
            if (validateForm()) openReview()
        }
        registerObservers()
    }

    private fun registerObservers() {
        val message = requireView().findViewById<TextView>(R.id.new_ticket_message)
        // On success the form is built only if no child passes the filter, so a view that got its
        // fields back from formViews is not built twice. On error, the message shows the load
        // error instead.
        sharedViewModel.ticketForm.observe(viewLifecycleOwner) { result ->
            result.handleResult(onSuccess = { form ->
                message.isVisible = false
                // The form is built once; a view made anew has its fields back already.
                if (fields.children.none(DynamicFormsNewTicketRegisterObserversFilter)) buildForm(form)
            }, onError = {
                message.setText(R.string.new_ticket_load_error)
            })
        }
    }

    private fun buildForm(form: TicketForm) {
        // The category callback writes the choice into both view models before the change reaches
        // onFieldChanged, where showSubcategories reads sharedViewModel.category.
        categoryField = DropdownCustomView(requireContext(), this).withField(form.category).also {
            it.setItemCallback(it) { _, option -> sharedViewModel.category = option; newTicketViewModel.selectedOption.value = option }
            fields.addView(it)
        }
        // The description is added after the category, so it starts at index 1; every later insert
        // goes in before it.
        descriptionField = buildField(form.description).also { fields.addView(it) }
    }

    override fun onFieldChanged(field: CustomField) {
        // Ignores fields that are not children of this layout.
        if (fields.indexOfChild(field) < 0) return
        field.refresh()
        when {
            // The identity checks come first, so the two dropdowns never take the nested-fields
            // branch.
            field === categoryField -> showSubcategories()
            field === subcategoryField -> showSubcategoryFields()
            field is CustomOptionsField -> showNestedFields(field)
        }
    }

    private fun showSubcategories() {
        // Everything except the category and description is removed, which takes out the old
        // subcategory dropdown, its fields and their nested fields.
        clearFields(listOfNotNull(categoryField, descriptionField))
        // The subcategory is cleared so a choice made under the earlier category cannot outlive
        // it.
        sharedViewModel.subcategory = null
        subcategoryField = DropdownCustomView(requireContext(), this).withField(createSubcategoryField(requireContext()))
            .withOptions(sharedViewModel.category?.subcategories).also {
                // A request is always filed under a subcategory.
                it.setTitleAndOptional(it.title, false)
                it.setItemCallback(it) { _, option -> sharedViewModel.subcategory = option }
                // Index 1 puts the dropdown between the category at 0 and the description.
                fields.addView(it, 1)
            }
    }

    private fun showSubcategoryFields() {
        clearFields(listOfNotNull(categoryField, subcategoryField, descriptionField))
        // A missing subcategory or a subcategory without children yields no fields, which leaves
        // only the three kept views.
        val built = sharedViewModel.subcategory?.children.orEmpty().map { buildField(it) }
        // The fields start at index 2, after the category and subcategory. For example, three
        // fields land at 2, 3 and 4, and the description moves to 5.
        built.forEachIndexed { index, view -> fields.addView(view, 2 + index) }
        // An options field can already have a choice when it is built, so the fields that choice
        // reveals are shown at once.
        built.filterIsInstance<CustomOptionsField>().forEach { showNestedFields(it) }
    }

    /**
     * The fields the chosen options reveal go right after their field, tagged with its id, in
     * place of those of the options chosen before.
     */
    private fun showNestedFields(field: CustomField) {
        // A field whose component id is missing or not numeric cannot tag the views it reveals, so
        // nothing is shown for it.
        val id = field.componentId?.toLongOrNull() ?: return
        // This runs before anything is added, so a changed choice does not leave the earlier
        // choice's fields next to the new ones.
        fields.removeChildAndNestedViews(id)
        // A radio choice arrives as one Options value and a checkbox choice as a list, of which
        // only the Options entries count. Text or null reveals nothing.
        val chosen = when (val info = field.getSubmitValue()) {
            is Options -> listOf(info)
            is List<*> -> info.filterIsInstance<Options>()
            else -> emptyList()
        }
        // Children are taken in the order the options were chosen, and each view is tagged with
        // the owning field's id under parent_field.
        val nested = chosen.flatMap { it.children.orEmpty().asList() }.map { child ->
            buildField(child).apply { setTag(R.id.parent_field, id) }
        }
        // Inserts after the owning field. For example, with the field at 3, two nested views go to
        // 4 and 5. The field's own index does not move, because inserts only go after it.
        nested.forEachIndexed { index, view -> fields.addView(view, fields.indexOfChild(field) + 1 + index) }
        // Recursion lets nested options reveal their own fields to any depth, each level tagged
        // with its own parent's id.
        nested.filterIsInstance<CustomOptionsField>().forEach { showNestedFields(it) }
    }

    fun clearFields(keep: List<CustomField>) {
        // The views are collected into a list before any are removed, so the children sequence is
        // not changed while it is being walked.
        fields.children.filter(DynamicFormsNewTicketClearFieldsFilter).filter { it !in keep }.toList()
            .forEach { fields.removeView(it) }
    }

    /**
     * Every field shows its error at once; an optional field left empty is valid.
     */
    fun validateForm(): Boolean = fields.children.filter(DynamicFormsNewTicketValidateFormFilter)
        .map { it as CustomField }
        .map { it.isValid() || (it.isOptional && !it.hasInput()) }
        .toList().all { it }

    private fun openReview() {
        // The same view objects are kept, not copies, so going back restores them with their input
        // intact.
        sharedViewModel.formViews = fields.children.toList()
        fields.children.filterIsInstance<CustomField>().toList().syncCustomFields(sharedViewModel)
        // The back stack entry lets Back return here, and the recreated view then takes the stored
        // views back.
        parentFragmentManager.beginTransaction()
            .replace(R.id.new_ticket_container, DynamicReviewScreenFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun buildField(field: Field): CustomField {
        val ctx = requireContext()
        // A field not marked required is built as optional.
        val optional = !field.required
        val validations = field.validations
        // The type string picks the component. Any type that is not radio, checkbox, multiselect
        // or "attachment" becomes a text field.
        return when (field.type) {
            OptionsType.RADIOBUTTON.type -> RadioOptionsField(ctx, this).withTitle(field.label, optional)
                .withComponentId(field.id).withHint(field.description).withOptions(field.options ?: arrayOf())
                .populateOptions()
            // Checkbox and multiselect share one builder. Checkbox starts collapsed, while
            // multiselect is switched to MULTISELECT and starts expanded.
            OptionsType.CHECKBOX.type -> checkBoxField(field, optional).collapse()
            OptionsType.MULTISELECT.type -> checkBoxField(field, optional).withOptionsType(OptionsType.MULTISELECT).expand()
            FilesType.ATTACHMENT.name.lowercase() -> CustomAttachmentField(ctx, this).setTitleAndOptional(field.label, optional)
                .setDescription(field.description).setButtonText(field.placeholder ?: getString(R.string.attach_file))
                .setMaxAttachments(validations?.maxFiles).setMaxFileSize(validations?.maxFileSize)
                .withComponentId(field.id)
            else -> CustomTextField(ctx, this).applyTitle(field.label, optional).setPlaceholder(field.placeholder)
                .setDescription(field.description)
                .setType(TextType.values().firstOrNull { it.type == field.type } ?: TextType.TEXT)
                .setMask(validations?.mask).setCurrency(validations?.currency).setMaxLength(validations?.maxLength)
                .setRegexValidation(validations?.regex)
                .apply {
                    // Runs inside apply, so the expression still returns the text field. An
                    // unknown text type such as "email" falls back to TextType.TEXT above.
                    withComponentId(field.id)
                    // The date picker is turned on only when the field defines a date pattern.
                    validations?.datePattern?.let { setDatePattern(it).setDatePickerEnabled(true) }
                }
        }
    }

    /**
     * A field without options gets an empty array rather than null.
     */
    private fun checkBoxField(field: Field, optional: Boolean) = CheckBoxOptionsField(requireContext(), this)
        .withTitle(field.label, optional).withComponentId(field.id).withDescription(field.description)
        .withLabel(field.placeholder).withOptions(field.options ?: arrayOf())

    override fun addAttachment(field: CustomAttachmentField) {
        // Remembers which field asked, because the picker's result arrives later in
        // onActivityResult.
        attachingField = field
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    @Deprecated("The picker's result comes back here.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request code is handled, and if no field has asked, the result is
        // dropped. The last field that asked keeps receiving results.
        if (requestCode == PICK_IMAGE) attachingField?.onAttachmentResult(resultCode, data)
    }

    private companion object {
        /**
         * The request code that ties the picker's result back to addAttachment.
         */
        const val PICK_IMAGE = 1
    }
}
