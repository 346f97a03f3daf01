/*
 * Shows a read-only address for review and asks the user to confirm it with a checkbox.
 * bindAddress fills the part fields from an Address and a Field, using "-" for missing parts.
 * showAddressSummary writes a gray one-line summary into review_text_address and keeps its plain
 * text in formattedAddress for getValueText. hasInput reports the confirm checkbox, so the field
 * counts as answered only once it is ticked. The init block reads XML attributes, inflates the
 * layout, then calls applyAttributes; that order matters because several setters look up views
 * that exist only after inflation.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.model.Address

@Suppress("UNUSED_PARAMETER")
class ReviewAddressField(
    private val ctx: Context,
    fragment: Fragment? = null,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomField(ctx, fragment, attributeSet, defStyleAttr) {
    /**
     * These part fields start as empty strings, but init overwrites them with getString. getString
     * gives null for any attribute missing from the XML, so they may be null afterwards.
     */
    private var id: String? = ""

    private var street: String? = ""

    private var number: String? = ""

    private var district: String? = ""

    private var complement: String? = ""

    private var city: String? = ""

    private var state: String? = ""

    private var zipCode: String? = ""

    /**
     * Plain-text copy of the last summary built by showAddressSummary; toString drops the gray
     * styling.
     */
    private var formattedAddress: String? = ""

    private var fieldType: String = ""

    private var field: Field? = null

    fun withId(addressId: String): ReviewAddressField = apply { id = addressId }

    fun withStreet(streetAddress: String): ReviewAddressField = apply { street = streetAddress }

    fun withNumber(numberAddress: String): ReviewAddressField = apply { number = numberAddress }

    fun withDistrict(districtAddress: String): ReviewAddressField = apply { district = districtAddress }

    fun withComplement(complementAddress: String): ReviewAddressField = apply { complement = complementAddress }

    fun withCity(cityAddress: String): ReviewAddressField = apply { city = cityAddress }

    fun withState(stateAddress: String): ReviewAddressField = apply { state = stateAddress }

    /**
     * Unlike the other part setters, this one also writes the value to review_cep_address.
     */
    fun withZipCode(zipCodeAddress: String): ReviewAddressField = apply {
        zipCode = zipCodeAddress
        findViewById<TextView>(R.id.review_cep_address).text = zipCodeAddress
    }

    fun attachFragment(attachedFragment: Fragment?) {
        // Nothing to do here
    }

    fun getAddressSummary(): String? = formattedAddress

    override fun getValue(): String = fieldType

    override fun getDisplayTitle(): String? = title

    override fun hasInput(): Boolean = findViewById<CheckBox>(R.id.review_confirm_address).isChecked

    override fun getValueText(): String = formattedAddress.orEmpty()

    /**
     * The title comes from field.title and the optional flag from !field.required. Missing parts
     * become "-" in the stored fields, but the summary gets the raw values, so a null part is left
     * out of the summary instead of showing "-". The chain ends at attachFragment, which returns
     * Unit, so setField is a separate statement.
     */
    fun bindAddress(itemView: View, address: Address?, field: Field, fragment: Fragment?): ReviewAddressField {
        withTitle(field.title ?: "", !field.required)
            .withId(address?.zipCode ?: "-")
            .withStreet(address?.street ?: "-")
            .withNumber(address?.number ?: "-")
            .withDistrict(address?.neighborhood ?: "-")
            .withComplement(address?.complement ?: "-")
            .withCity(address?.city ?: "-")
            .withState(address?.state ?: "-")
            .withZipCode(address?.zipCode ?: "-")
            .setOptionalVisible(!field.required)
            .showAddressSummary(address?.street, address?.number, address?.neighborhood,
                address?.complement, address?.city, address?.state)
            .attachFragment(fragment)
        setField(field)
        return this
    }

    fun setField(data: Field) {
        field = data
    }

    /**
     * Each non-empty part gets its own gray span and a fixed separator after it. Null or empty
     * parts are skipped together with their separator. Example: street "A", number "12", no
     * district or complement, city "C", state "S" gives "A, 12 - C/S". With state also missing it
     * gives "A, 12 - C/", because each separator belongs to the part before it.
     */
    fun showAddressSummary(streetText: String?, numberText: String?, districtText: String?,
                           complementText: String?, cityText: String?,
                           stateText: String?): ReviewAddressField {
        val sb = SpannableStringBuilder()
        if (!streetText.isNullOrEmpty()) {
            val spannable = SpannableString(streetText)
            spannable.setSpan(graySpan, 0, spannable.length, 0)
            sb.append(spannable).append(", ")
        }
        if (!numberText.isNullOrEmpty()) {
            val spannable = SpannableString(numberText)
            spannable.setSpan(graySpan, 0, spannable.length, 0)
            sb.append(spannable).append(" - ")
        }
        if (!districtText.isNullOrEmpty()) {
            val spannable = SpannableString(districtText)
            spannable.setSpan(graySpan, 0, spannable.length, 0)
            sb.append(spannable).append(" - ")
        }
        if (!complementText.isNullOrEmpty()) {
            val spannable = SpannableString(complementText)
            spannable.setSpan(graySpan, 0, spannable.length, 0)
            sb.append(spannable).append(" - ")
        }
        if (!cityText.isNullOrEmpty()) {
            val spannable = SpannableString(cityText)
            spannable.setSpan(graySpan, 0, spannable.length, 0)
            sb.append(spannable).append("/")
        }
        if (!stateText.isNullOrEmpty()) {
            val spannable = SpannableString(stateText)
            spannable.setSpan(graySpan, 0, spannable.length, 0)
            sb.append(spannable)
        }
        // BufferType.SPANNABLE keeps the per-part spans in the displayed text.
        findViewById<TextView>(R.id.review_text_address).setText(sb, TextView.BufferType.SPANNABLE)
        findViewById<TextView>(R.id.review_text_address).gravity = Gravity.START
        findViewById<TextView>(R.id.review_text_address).textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        // Built from the same builder as the displayed text, so getValueText matches what is
        // shown, minus the colors.
        formattedAddress = sb.toString()

        return this
    }

    // A new span for each part: one span object marks one range only.
    private val graySpan get() = ForegroundColorSpan(Color.parseColor("#aaaaaa"))

    /**
     * Shows or hides the optional label and keeps isOptional in step with it.
     */
    fun setOptionalVisible(optional: Boolean): ReviewAddressField = apply {
        isOptional = optional
        findViewById<TextView>(R.id.review_address_optional).visibility = if (optional) View.VISIBLE else View.GONE
    }

    /**
     * Sets only the title text and flag; the optional label's visibility is handled separately by
     * setOptionalVisible.
     */
    fun withTitle(title: String?, optional: Boolean): ReviewAddressField = apply {
        this.title = title
        isOptional = optional
        findViewById<TextView>(R.id.review_address_title).text = title
    }

    override fun setTitleAndOptional(title: String?, optional: Boolean): Any = withTitle(title, optional)

    /**
     * Pushes the values read from XML onto the views. Fields left null by missing attributes are
     * skipped through let, so withTitle runs only when caddf_title was given.
     */
    private fun applyAttributes() {
        title?.let { withTitle(it, isOptional) }
        id?.let { withId(it) }
        street?.let { withStreet(it) }
        number?.let { withNumber(it) }
        district?.let { withDistrict(it) }
        complement?.let { withComplement(it) }
        city?.let { withCity(it) }
        state?.let { withState(it) }
        zipCode?.let { withZipCode(it) }
        formattedAddress?.let { getAddressSummary() }
        field?.let { setField(it) }
        setOptionalVisible(isOptional)
        setOptionalVisible(isOptional)
        refresh()
    }

    companion object {
        /**
         * String key for each address part.
         */
        enum class AddressTypes(val type: String) {
            ADDRESS_ZIP_CODE("zipCode"),
            ADDRESS_STATE("state"),
            ADDRESS_COMPLEMENT("complement"),
            ADDRESS_CITY("city"),
            ADDRESS_NEIGHBOR("neighborhood"),
            ADDRESS_STREET("street"),
            ADDRESS_NUMBER("number")
        }
    }

    init {
        // The typed array is recycled once every attribute is read; caddf_is_optional defaults to
        // false.
        val a = ctx.obtainStyledAttributes(attributeSet, R.styleable.ReviewCustomAddressField)
        title = a.getString(R.styleable.ReviewCustomAddressField_caddf_title)
        isOptional = a.getBoolean(R.styleable.ReviewCustomAddressField_caddf_is_optional, false)
        id = a.getString(R.styleable.ReviewCustomAddressField_caddf_id)
        street = a.getString(R.styleable.ReviewCustomAddressField_caddf_street)
        number = a.getString(R.styleable.ReviewCustomAddressField_caddf_number)
        district = a.getString(R.styleable.ReviewCustomAddressField_caddf_district)
        complement = a.getString(R.styleable.ReviewCustomAddressField_caddf_complement)
        city = a.getString(R.styleable.ReviewCustomAddressField_caddf_city)
        state = a.getString(R.styleable.ReviewCustomAddressField_caddf_state)
        zipCode = a.getString(R.styleable.ReviewCustomAddressField_caddf_zipcode)
        a.recycle()

        val inflater = ctx.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflation must come before applyAttributes, whose setters call findViewById on the
        // inflated children.
        inflater.inflate(R.layout.review_address_field, this)
        applyAttributes()
    }
}
