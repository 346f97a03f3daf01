/*
 * A number editor with a text field between minus and plus buttons, keeping the value between
 * minValue and maxValue. A button tap clamps and shows the new value at once but tells the
 * listener only after valueUpdateDelay, through a main-looper Handler. Each new tap cancels the
 * pending post, so quick taps end in a single notification. Typed text is applied on IME Done,
 * focus loss, back-key release, or on every key event when autoUpdate is on; these paths cancel
 * any pending post and notify straight away. The quantity property holds the last applied value,
 * which refreshButtons and flushPendingUpdate read.
 */
package com.dranero.android.sdk.customviews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranero.android.sdk.commons.extensions.hideKeyboard

class QuantityEditor(context: Context, attrs: AttributeSet) : ConstraintLayout(context,attrs) {

    private lateinit var plusIcon: Button
    private lateinit var minusIcon: Button
    private lateinit var quantityField: ClearFocusEditText
    private var listener: QuantityListener? = null
    private lateinit var runnable: () -> Unit
    private var quantity: Int = 0
    /**
     * Built on the main looper so posted notifications run on the UI thread; only this view posts
     * to it, so clearing all its messages cancels only this editor's pending notification.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var maxValue: Int = 9999
    private var minValue: Int = 0
    /**
     * Delay in milliseconds before a tap is reported; even at 0 the post runs later, after the
     * current message finishes.
     */
    var valueUpdateDelay = 0L
    /**
     * When true, each key event applies the typed value, and clampAndCommit leaves the field text
     * as typed.
     */
    private var autoUpdate: Boolean = false

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        View.inflate(context, R.layout.quantity_editor_layout, this)
        quantityField = findViewById(R.id.quantityField)
        minusIcon = findViewById(R.id.minusIcon)
        plusIcon = findViewById(R.id.plusIcon)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.QuantityEditor, 0, 0
        )

        quantity = typedArray.getInteger(R.styleable.QuantityEditor_quantity, 0)
        minValue = typedArray.getInteger(R.styleable.QuantityEditor_minValue, 0)
        // Unlike setMaxValue, a value from XML is not capped at 9999.
        maxValue = typedArray.getInteger(R.styleable.QuantityEditor_maxValue, 9999)

        minusIcon.setOnClickListener { onMinusClick() }
        plusIcon.setOnClickListener { onPlusClick() }

        quantityField.setText(quantity.toString())
        // The lambda reads the quantity property when it runs, not when it is created, so it
        // reports whatever value is current at that moment.
        runnable = { notifyQuantityChanged(quantity) }

        setupDoneActionInField(quantityField)

        typedArray.recycle()
    }

    private fun notifyQuantityChanged(quantity: Int) {
        listener?.onQuantityChanged(quantity)
    }

    /**
     * Example: field "3", max 5, delay 300; two plus taps within 300 ms show "4" then "5", and the
     * second tap cancels the first post, so onQuantityChanged(5) is the only call.
     */
    private fun scheduleQuantityUpdate(newQuantity: Int) {
        val clampedQuantity = displayQuantity(newQuantity)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(InvokeRunnable(runnable), valueUpdateDelay)
        // Assigned after posting, which works because the runnable only reads quantity later.
        quantity = clampedQuantity
    }

    private fun clampQuantity(newQuantity: Int): Int =
        when {
            newQuantity > maxValue -> maxValue
            newQuantity < minValue -> minValue
            else -> newQuantity
        }

    /**
     * Passing an unclamped value gives the same result as the clamped one; with max 10, 11 < 10 is
     * false, so plus is disabled.
     */
    private fun updateButtons(newQuantity: Int) {
        minusIcon.isEnabled = newQuantity > minValue
        plusIcon.isEnabled = newQuantity < maxValue
    }

    private fun setupDoneActionInField(editText: EditText?) {
        editText?.setOnKeyListener { _, _, keyEvent -> onKeyEvent(keyEvent) }
        editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
        editText?.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }
    }

    fun clampAndCommit(newQuantity: Int): Int {
        val clampedQuantity = clampQuantity(newQuantity)
        // Under autoUpdate the text being typed is not overwritten, even when it is out of range;
        // only the returned value is clamped.
        if (!autoUpdate) {
            quantityField.setText(clampedQuantity.toString())
        }
        updateButtons(newQuantity)
        return clampedQuantity
    }

    fun displayQuantity(newQuantity: Int): Int {
        val clampedQuantity = clampQuantity(newQuantity)
        quantityField.setText(clampedQuantity.toString())
        updateButtons(newQuantity)
        return clampedQuantity
    }

    /**
     * Drops any delayed notification and reports the current quantity, clamped to the present
     * bounds, right away.
     */
    fun flushPendingUpdate() {
        handler.removeCallbacksAndMessages(null)
        notifyQuantityChanged(clampAndCommit(quantity))
    }

    @VisibleForTesting
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            applyTypedQuantity()
            return true
        }
        return false
    }

    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            (listener as? FocusListener)?.onFocusGained()
        } else {
            applyTypedQuantity()
        }
    }

    @VisibleForTesting
    fun onMinusClick() {
        // With no listener the elvis yields true, so taps always change the value.
        if (listener?.onButtonTrigger(ButtonPress.BUTTON_MINUS) ?: true) {
            scheduleQuantityUpdate(getValidQuantity() - 1)
        }
    }

    @VisibleForTesting
    fun onPlusClick() {
        if (listener?.onButtonTrigger(ButtonPress.BUTTON_PLUS) ?: true) {
            scheduleQuantityUpdate(getValidQuantity() + 1)
        }
    }

    @VisibleForTesting
    fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            applyTypedQuantity()
        }

        val currentText = quantityField.text?.toString() ?: ""

        // Handle empty input by setting it to "0"
        if (currentText.isEmpty()) {
            quantityField.setText("0")
        }
        // Handle leading zeros (e.g., "05" becomes "5")
        else if (currentText.length > 1 && currentText.startsWith("0")) {
            // Removes one zero per event, so "005" becomes "05".
            quantityField.setText(currentText.removePrefix("0"))
        }

        // setText puts the cursor at the start, so it is moved back to the end of the text.
        quantityField.setSelection(quantityField.text.toString().length)
        updateButtons(getValidQuantity())

        if (autoUpdate) {
            applyTypedQuantity()
        }
        // Returning false lets the field handle the key event as it normally would.
        return false
    }


    // The typed value replaces a pending tap's, and is the one a later flush or refresh uses.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun applyTypedQuantity() {
        handler.removeCallbacksAndMessages(null)
        quantity = clampAndCommit(getValidQuantity())
        notifyQuantityChanged(quantity)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getValidQuantity(): Int {
        // Blank text gives minValue; text that is not an Int, such as "-" or a 12-digit number,
        // makes toInt throw NumberFormatException.
        return quantityField.text?.takeIf { !it.isBlank() }?.toString()?.toInt() ?: minValue
    }

    fun refreshButtons() {
        updateButtons(quantity)
    }

    fun setAutoUpdate(autoUpdate: Boolean) {
        this.autoUpdate = autoUpdate
    }

    fun setListener(listener: QuantityListener) {
        this.listener = listener
    }

    fun setMaxValue(maxValue: Int) {
        // Example: 20000 is stored as 9999. The current value and the buttons are not updated
        // here.
        this.maxValue = if(maxValue > 9999) 9999 else maxValue
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    fun setMinusButtonEnabled(isEnabled: Boolean) {
        minusIcon.isEnabled = isEnabled
    }

    fun setPlusButtonEnabled(isEnabled: Boolean) {
        plusIcon.isEnabled = isEnabled
    }

    fun setQuantity(quantity: Int) {
        // Sets only the stored value; the field text and the buttons stay as they are until the
        // next refresh or flush.
        this.quantity = quantity
    }

    fun setQuantityFieldEnabled(isEnabled: Boolean) {
        quantityField.isEnabled = isEnabled
    }

    /**
     * Reads the field rather than the stored quantity, so it can differ from a pending or clamped
     * value.
     */
    fun getQuantity(): Int = if (quantityField.text.isNullOrEmpty()) minValue else quantityField.text.toString().toInt()


    enum class ButtonPress { BUTTON_MINUS, BUTTON_PLUS }

    /**
     * The default allows every tap, so implementers only have to provide onQuantityChanged.
     */
    interface ButtonListener : QuantityListener {
        /**
         * Called when the user toggles one of the editor buttons.
         *
         * @return `true` when the quantity is allowed to change, `false` when it's not.
         */
        override fun onButtonTrigger(buttonPress: ButtonPress): Boolean {
            return true
        }
    }

    /**
     * Only listeners that implement this interface are told when the field gains focus.
     */
    interface FocusListener : ButtonListener {

        fun onFocusGained()
    }


    interface QuantityListener {
        /**
         * Called when the user toggles one of the editor buttons.
         *
         * @return `true` when the quantity is allowed to change, `false` when it's not.
         */
        fun onButtonTrigger(buttonPress: ButtonPress): Boolean

        /**
         * Called when the quantity changes
         */
        fun onQuantityChanged(quantity: Int)
    }
}
