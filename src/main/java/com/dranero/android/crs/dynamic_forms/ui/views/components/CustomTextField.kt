/*
 * A form text-input view that reads its ctf_ styled attributes, inflates its layout into itself
 * and configures the inner EditText et_input from a TextType: input type, line count, optional
 * mask or currency watcher, length counter and date picker. Public setters return the field so
 * callers can chain them, and several of them (setMask, setCurrency) also clear the current text.
 * isValid first clears the error state through refresh, then checks the regex, the date format or
 * whether the field is mandatory, and setError shows a message. getSubmitValue turns the shown
 * text into a per-type value for submission. The container background follows errorMessage and
 * focus, and is updated from per-field focus listeners and one shared global focus listener.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.setTitleWithOptionalSuffix
import com.dranero.android.crs.dynamic_forms.model.FieldSegment
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.TextType
import com.dranero.android.crs.dynamic_forms.ui.views.components.utils.DateTextFormatter
import com.dranero.android.crs.util.TextWatcherFactory
import com.dranero.android.crs.util.applyInputBehaviour
import com.dranero.android.crs.util.enableTextAreaScroll
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.custom_text_field.*
import timber.log.Timber
import com.dranero.android.crs.dynamic_forms.ui.views.components.utils.MaskFormatter

/**
 * Constructor arguments go straight to CustomField; ctx and attrs are kept for styled attributes,
 * strings and the date dialog.
 */
class CustomTextField(
    private val ctx: Context,
    fragment: Fragment? = null,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomField(ctx, fragment, attrs, defStyleAttr) {

    /**
     * Only setValue writes this and only getValue reads it; it is independent of the text in
     * et_input, which getValueText and getSubmitValue read instead.
     */
    private var currentValue: String? = ""

    override fun getValue(): String? =
        currentValue

    /**
     * Holds the last value given to setText; setMaxLength uses its length to seed the counter, not
     * the live et_input text.
     */
    private var text: String? = ""
    private var description: String? = ""
    private var placeholder: String? = ""
    private var type: TextType = TextType.TEXT
    private var maskWatcher: TextWatcher? = null
    private var currencyWatcher: TextWatcher? = null
    private var datePickerEnabled: Boolean = false
    private var datePattern: String? = null

    /**
     * Seeds a Calendar with the field's current date when it parses with datePattern, otherwise
     * with now, and on confirmation writes the picked date back in the same pattern, so the text
     * always round-trips through one format.
     */
    private fun showDatePicker() {
        val c = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())

        // Blank text skips parsing and the dialog opens on today; a parse failure is only logged
        // and also falls back to today.
        if (!et_input.text.isBlank()) {
            try {
                simpleDateFormat.parse(et_input.text.toString())?.let {
                    c.time = it
                }
            } catch (e: ParseException) {
                Timber.d(e)
            }
        }

        val datePickerDialog =
            DatePickerDialog(
                ctx,
                R.style.ctf_date_picker_dialog,
                DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    c.set(Calendar.YEAR, year)
                    // Calendar months are zero-based just like DatePicker's monthOfYear, so the
                    // value is stored unchanged.
                    c.set(Calendar.MONTH, monthOfYear)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // setText fires every registered text watcher, including the mask watcher when
                    // a mask is set.
                    et_input.setText(simpleDateFormat.format(c.time))
                },
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DAY_OF_MONTH]
            )
        datePickerDialog.show()
    }

    /**
     * null means no limit; init reads -1 as the default and setMaxLength maps -1 to null.
     */
    private var maxLength: Int? = null
    private var mask: String? = null
    private var currency: String? = null
    private var regexValidation: String? = null
    private var errorMessage: String? = null

    fun withId(id: String) = this

    fun withComponentId(id: String): CustomTextField {
        componentId = id
        return this
    }

    /**
     * A non-null errorMessage makes updateBackground choose the error drawable until refresh
     * clears it again.
     */
    override fun setError(error: String) {
        errorMessage = error
        updateBackground()
        tv_error.text = error
        tv_error.visibility = View.VISIBLE
    }

    override fun getValueText() = et_input.text.toString()

    /**
     * refresh runs first, so each call shows only the latest problem. With input, a regex, when
     * set, decides the result alone and returns at once, so a DATE field with a regex never gets
     * the date check. Without input, a mandatory field gets the empty-field error.
     */
    override fun isValid(): Boolean {
        refresh()
        if (hasInput()) {
            regexValidation?.let {
                val regex = Regex(it)
                // Regex.matches needs the whole text to match, not just a substring.
                val result = regex.matches(et_input.text)
                if (!result) {
                    setError(ctx.getString(R.string.invalid_format_field_alert))
                }
                return result
            }
            if (type == TextType.DATE) {
                val format = SimpleDateFormat(datePattern, Locale.getDefault())
                // Non-lenient parsing rejects out-of-range parts such as day 31 in a 30-day month
                // instead of rolling them into the next month.
                format.isLenient = false
                try {
                    format.parse(et_input.text.toString())
                } catch (e: ParseException) {
                    setError(ctx.getString(R.string.invalid_format_field_alert))
                    return false
                }
            }
        } else {
            if (et_input.text.length == maxLength) {
                return false
            }
            if (!isOptional) {
                setError(ctx.getString(R.string.empty_mandatory_field_alert))
                return false
            }
        }
        return true
    }

    override fun getDisplayTitle(): String {
        return title ?: ""
    }

    /**
     * Goes through applyTitle so the title view and its optional suffix are refreshed along with
     * the stored flags.
     */
    override fun setTitleAndOptional(
        title: String?,
        isOptional: Boolean
    ): CustomField {
        applyTitle(title, isOptional)
        return this
    }

    override fun getTypeName() = type.type

    /**
     * Blank text submits null. DATE is delegated to DateTextFormatter and gives null when it
     * cannot parse. PHONE drops every character that is not an ASCII letter, digit or space, so
     * "+1 (555) 123" becomes "1 555 123". Other types submit the text as a String.
     */
    override fun getSubmitValue(): Any? {
        return if (et_input.text.isNullOrBlank()) {
            null
        } else {
            when (type) {
                TextType.DATE -> {
                    try {
                        DateTextFormatter.formatDate(et_input.text, datePattern)
                    } catch (e: ParseException) {
                        null
                    }
                }
                TextType.PHONE -> {
                    val specialChars = "[^A-Za-z0-9 ]".toRegex()
                    specialChars.replace(et_input.text, "")
                }
                // When a comma is present, dots count as grouping and the comma as the decimal
                // mark: "1.234,5" becomes "1234,5" and then "1234.5". Without a comma, the
                // Editable itself is returned, not a String.
                TextType.DECIMAL ->
                    if (et_input.text.contains(",")) {
                        et_input.text.filter { it != '.' }.toString().replace(",", ".")
                    } else {
                        et_input.text
                    }
                else -> {
                    et_input.text.toString()
                }
            }
        }
    }

    /**
     * Without a mask, any non-blank text counts. With a mask, the required length is the number of
     * 'A' and '9' positions plus every character other than 9, A, 0 and a; for mask "99-99" that
     * is 4 + 1 = 5, so "12-3" (length 4) has no input yet.
     */
    override fun hasInput(): Boolean = if (
        mask.isNullOrBlank()
    ) {
        !et_input.text.isBlank()
    } else {
        val letterPlaces = mask!!.filter { it.toString() == "A" }
        val digitPlaces = mask!!.filter { it.toString() == "9" }
        val otherPlaces = mask!!.filter {
            // keep every char that is not "9", "A", "0" or "a"
            it.toString() != "9" && it.toString() != "A" && it.toString() != "0" && it.toString() != "a"
        }

        val formatSize = letterPlaces.length + digitPlaces.length + otherPlaces.length

        et_input.text.length >= formatSize
    }

    /**
     * Passed inverted to MaskFormatter.format each time the mask is applied.
     */
    private var unmasked: Boolean = false
    /**
     * Lazy so that one instance is created and setMaxLength can add and remove the same watcher.
     */
    private val lengthTextWatcher: TextWatcher by lazy { createLengthWatcher() }

    /**
     * Attributes are read into fields before the layout exists. The layout is then inflated into
     * this view, and only then does applyAttributes run, because every setter touches the
     * synthetic child views.
     */
    init {
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextField)

        title = typedArray.getString(R.styleable.CustomTextField_ctf_title)
        text = typedArray.getString(R.styleable.CustomTextField_ctf_text)
        componentId = typedArray.getString(R.styleable.CustomTextField_ctf_component_id)
        description = typedArray.getString(R.styleable.CustomTextField_ctf_description)
        placeholder = typedArray.getString(R.styleable.CustomTextField_ctf_placeholder)
        // The attribute falls back to "text" and is upper-cased to match enum names, in the root
        // locale whatever the device's. An unknown value makes valueOf throw IllegalArgumentException.
        type = TextType.valueOf(
            (typedArray.getString(R.styleable.CustomTextField_ctf_type)
                ?: "text").uppercase(Locale.ROOT)
        )
        // Fields are optional unless the attribute says otherwise.
        isOptional = typedArray.getBoolean(R.styleable.CustomTextField_ctf_is_optional, true)
        maxLength = typedArray.getInteger(R.styleable.CustomTextField_ctf_maxLength, -1)
        mask = typedArray.getString(R.styleable.CustomTextField_ctf_mask)
        currency = typedArray.getString(R.styleable.CustomTextField_ctf_currency)
        regexValidation = typedArray.getString(R.styleable.CustomTextField_ctf_regex_validation)
        datePattern = typedArray.getString(R.styleable.CustomTextField_ctf_date_pattern)
        datePickerEnabled = typedArray.getBoolean(R.styleable.CustomTextField_ctf_is_date_picker_enabled, false)

        // The TypedArray is recycled right after the last read; nothing reads it later.
        typedArray.recycle()

        (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_text_field, this)

        applyAttributes()
    }

    /**
     * Order matters: setType runs before the mask and currency setters, and setupListeners runs
     * after all setters. setMask and setCurrency clear et_input, so an initial ctf_text set above
     * does not survive when ctf_mask or ctf_currency is given.
     */
    private fun applyAttributes() {
        this.title?.let { applyTitle(it, this.isOptional) }
        this.text?.let { setText(it) }
        this.componentId?.let { withComponentId(it) }
        this.description?.let { setDescription(it) }
        this.placeholder?.let { setPlaceholder(it) }

        // Runs even for the default TEXT type, so et_input always starts single-line with an
        // explicit input type.
        setType(this.type)
        setOptionalFlag(this.isOptional)

        // maxLength is never null here (default -1), so setMaxLength always runs and either
        // installs or removes the filter and counter.
        this.maxLength?.let { setMaxLength(it) }

        this.mask?.let { setMask(it) }

        this.currency?.let { setCurrency(it) }

        this.regexValidation?.let { setRegexValidation(it) }

        this.datePattern?.let { setDatePattern(it) }

        setDatePickerEnabled(this.datePickerEnabled)

        setupListeners()
        // Ends with a clean error state and the right background for the current focus.
        refresh()
    }

    /**
     * The global listener is the single shared GlobalFocusListener object, registered on the
     * observer reached through et_input's parent.
     */
    private fun setupListeners() {
        // Global focus listener updates the background of a field that loses focus
        (et_input.parent as? ViewGroup)?.viewTreeObserver?.addOnGlobalFocusChangeListener(GlobalFocusListener)

        // Each focus change re-picks the background (error, focused or plain); gaining focus also
        // calls applyInputBehaviour on the view.
        et_input.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                updateBackground()
                if (hasFocus) {
                    applyInputBehaviour(v)
                }
            }
        }

        // applyInputBehaviour also runs on every text change, not just on focus.
        et_input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyInputBehaviour(et_input)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Add watchers
        et_input.addTextChangedListener(this.compositeListener)
    }

    /**
     * errorMessage is cleared before updateBackground so the error drawable is dropped; GONE hides
     * the error text without leaving space for it.
     */
    override fun refresh() {
        errorMessage = null
        updateBackground()
        tv_error.text = null
        tv_error.visibility = View.GONE
    }

    fun applyTitle(title: String?, isOptional: Boolean): CustomTextField {
        this.title = title
        setOptionalFlag(isOptional)
        tv_title.setTitleWithOptionalSuffix(title ?: "", isOptional)
        return this
    }

    /**
     * The DECIMAL check compares the TextType type strings; DECIMAL text gets a second pass
     * through formatDecimal after masking.
     */
    private fun applyMask(strippedText: String, mask: String) {
        val maskedText = MaskFormatter.format(strippedText, mask, !this.unmasked)

        if (this.type.type == TextType.DECIMAL.type) {
            et_input.setText(MaskFormatter.formatDecimal(maskedText))
        } else {
            et_input.setText(maskedText)
        }
    }

    /**
     * Keeps the cursor after the last character once the mask watcher rewrites the text.
     */
    private fun moveCursorToEnd() {
        et_input.setSelection(et_input.text.length)
    }

    fun setText(text: String?): CustomTextField {
        this.text = text
        et_input.setText(text)
        return this
    }

    fun setDescription(description: String?): CustomTextField {
        this.description = description
        tv_description.text = description
        tv_description.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        return this
    }

    fun setPlaceholder(placeholder: String?): CustomTextField {
        this.placeholder = placeholder
        et_input.hint = placeholder
        return this
    }

    /**
     * A null argument keeps the current flag; the new value only affects text formatted
     * afterwards.
     */
    fun setUnmasked(unmasked: Boolean?): CustomTextField {
        unmasked?.let {
            this.unmasked = it
        }
        return this
    }

    /**
     * Every call first resets et_input to one line with no vertical scrollbar, so switching away
     * from a multi-line type undoes those settings. Types not listed keep whatever inputType
     * et_input already had.
     */
    fun setType(type: TextType): CustomTextField {
        this.type = type
        et_input.apply {
            this.setLines(1)
            isVerticalScrollBarEnabled = false
            when (type) {
                TextType.TEXT -> {
                    this.inputType = InputType.TYPE_CLASS_TEXT
                }
                TextType.NUMBER, TextType.INTEGER -> {
                    this.inputType = InputType.TYPE_CLASS_NUMBER
                }
                TextType.PHONE -> {
                    this.inputType = InputType.TYPE_CLASS_PHONE
                }
                TextType.CURRENCY -> {
                    this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                TextType.DECIMAL -> {
                    this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                TextType.TEXTAREA, TextType.DESCRIPTION -> {
                    // Text areas show four lines, start at the top and keep a scrollbar that does
                    // not fade.
                    this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    this.setLines(4)
                    this.gravity = Gravity.TOP
                    isVerticalScrollBarEnabled = true
                    isScrollbarFadingEnabled = false
                    enableTextAreaScroll(this)
                }
                TextType.DATE -> {
                    this.inputType = InputType.TYPE_CLASS_DATETIME
                }
                else -> {}
            }
        }
        return this
    }

    /**
     * Only et_input's inputType changes, not the field's type, so validation and getSubmitValue
     * still follow the TextType. A null or unknown name leaves the input type as it is.
     */
    fun setInputTypeByName(inputType: String?): CustomTextField {
        if (inputType != null) {
            when (inputType) {
                "number" -> et_input.inputType = InputType.TYPE_CLASS_NUMBER
                "phone" -> et_input.inputType = InputType.TYPE_CLASS_PHONE
                "email" -> et_input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                "currency" -> {
                    et_input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                "numeric" -> {
                    et_input.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
        }
        return this
    }

    /**
     * Sets the input mask and clears the current text.
     */
    fun setMask(mask: String?): CustomTextField {
        // Any earlier mask watcher is removed first, so at most one mask watcher runs. A null mask
        // removes the old watcher but keeps the reference in maskWatcher. The text is cleared in
        // both cases.
        this.mask = mask
        mask?.let {
            maskWatcher?.let(et_input::removeTextChangedListener)
            maskWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The watcher detaches itself while it rewrites the text, because the setText
                    // inside applyMask would otherwise call this same method again; it attaches
                    // itself again after moving the cursor.
                    et_input.removeTextChangedListener(this)

                    val rawText = s.toString()

                    val strippedText = MaskFormatter.strip(rawText, it.length)

                    applyMask(strippedText, it)

                    moveCursorToEnd()
                    et_input.addTextChangedListener(this)
                }
            }
            et_input.addTextChangedListener(maskWatcher)
        } ?: maskWatcher?.let(et_input::removeTextChangedListener)

        // clear field text
        et_input.text.clear()
        return this
    }

    /**
     * @param maxLength define the maximum length counter to show in current component,
     * if -1 will set null value as maximum length.
     */
    fun setMaxLength(maxLength: Int?): CustomTextField {
        // With setMaxLength(200), a LengthFilter stops input past 200 characters and the counter
        // watcher follows each edit. With -1 or null, the filters array is emptied, which also
        // drops any other filters on et_input.
        this.maxLength = if (maxLength == -1) null else maxLength
        this.maxLength?.let {
            et_input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            et_input.addTextChangedListener(lengthTextWatcher)
        } ?: run {
            et_input.filters = arrayOf()
            // TextView ignores the removal of a watcher that was never added, so this is harmless
            // on the first call.
            et_input.removeTextChangedListener(lengthTextWatcher)
        }
        updateLengthCounter(text?.length ?: 0, this.maxLength)
        return this
    }

    fun setRegexValidation(regex: String?): CustomTextField {
        this.regexValidation = regex
        return this
    }

    fun setValue(value: String?): CustomTextField {
        this.currentValue = value
        return this
    }

    /**
     * The currency string is only stored; the watcher is built by TextWatcherFactory for et_input.
     * Any earlier currency watcher is swapped out, a null currency removes it, and the text is
     * cleared either way.
     */
    fun setCurrency(currency: String?): CustomTextField {
        this.currency = currency
        currency?.let {
            currencyWatcher?.let(et_input::removeTextChangedListener)
            currencyWatcher = TextWatcherFactory.createCurrencyWatcher(et_input)
            et_input.addTextChangedListener(currencyWatcher)
        } ?: currencyWatcher?.let {
            et_input.removeTextChangedListener(currencyWatcher)
        }

        // clear field text
        et_input.text.clear()
        return this
    }

    /**
     * The touch listener only acts on finger release over the right drawable: it calls the
     * listener, when there is one, and returns true so the EditText does not handle that tap. All
     * other events return false and reach the EditText as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setDrawableRigthClickListener(listener: ((EditText, View) -> Unit)?) {
        et_input.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                et_input.apply {
                    // Index 2 of compoundDrawables is the right drawable. A release counts as a
                    // tap when x lies within the drawable's width of the field's right edge.
                    val drawable = compoundDrawables[2]
                    // Index 2 of compoundDrawables is the right drawable. A release counts as a
                    // click when x falls within the drawable's width from the field's right edge.
                    if (drawable != null && event.x >= (width - drawable.bounds.width())) {
                        listener?.let {
                            it(et_input, v)
                        }
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    private fun setDrawableRigthResourceId(drawableRightResourceId: Int) {
        // Resource id 0 means no drawable, and the left, top and bottom drawables are cleared on
        // each call.
        et_input.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightResourceId, 0)
    }

    /**
     * When enabled, the calendar icon is shown and tapping it opens showDatePicker. When disabled,
     * the icon is removed, so the touch check finds no drawable and never consumes a tap.
     */
    fun setDatePickerEnabled(datePickerEnabled: Boolean): CustomTextField {
        this.datePickerEnabled = datePickerEnabled
        if (this.datePickerEnabled) {
            setDrawableRigthResourceId(R.drawable.ic_date_range)
            setDrawableRigthClickListener { _, _ -> showDatePicker() }
        } else {
            setDrawableRigthResourceId(0)
            setDrawableRigthClickListener(null)
        }
        return this
    }

    /**
     * Only stored; it changes how showDatePicker, isValid and getSubmitValue parse and format from
     * now on, not the text already shown.
     */
    fun setDatePattern(datePatter: String): CustomTextField {
        this.datePattern = datePatter
        return this
    }

    fun setSegment(segment: FieldSegment?): CustomTextField {
        segmentEvent = segment
        return this
    }

    fun setOptionalFlag(optional: Boolean): CustomTextField {
        isOptional = optional
        return this
    }

    private fun createLengthWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // maxLength is normally non-null while this watcher is attached, because
                // setMaxLength removes it when the limit becomes null.
                updateLengthCounter(s?.length ?: 0, maxLength ?: 0)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
    }
    /**
     * Empty text shows only the limit, such as "200". Otherwise R.string.length_format is filled
     * with the current length and the limit. The counter is visible only for TEXTAREA with a
     * limit; DESCRIPTION fields never show it.
     */
    private fun updateLengthCounter(length: Int, maxLength: Int?) {
        tv_lenght.text =
            if (length <= 0) maxLength.toString() else ctx.getString(R.string.length_format, length, maxLength)
        tv_lenght.visibility =
            if (maxLength != null && this.type == TextType.TEXTAREA) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * One shared instance serves every field. When focus moves from an EditText to a view that is
     * not an EditText, it refreshes the old EditText's background if that EditText's parent is a
     * CustomTextField. Moves between two EditTexts are handled by each field's own focus listener.
     */
    object GlobalFocusListener : ViewTreeObserver.OnGlobalFocusChangeListener {
        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            if (oldFocus is EditText && (newFocus !is EditText)) {
                (oldFocus.parent as? CustomTextField)?.let {
                    it.updateBackground()
                }
            }
        }
    }

    /**
     * Error beats focus, and focus beats the default drawable; the drawable is applied to
     * et_input's parent container, not to the EditText itself.
     */
    private fun updateBackground() {
        (et_input.parent as ViewGroup).apply {
            setBackgroundResource(
                when {
                    errorMessage != null ->  R.drawable.bg_text_area_error
                    et_input.hasFocus() -> R.drawable.bg_text_area_focused
                    else -> R.drawable.bg_text_area
                }
            )
        }
    }
}
