/*
 * Checks the QuantityEditor view on its own. Each editor is built with quantity, minimum and
 * maximum given as XML attributes. One shared listener records every value delivered and can veto
 * the plus button. The tests run the main looper before reading values that come from button taps.
 * A typed value confirmed with the editor action, or a flushPendingUpdate call, is read back at
 * once.
 */
package com.dranero.android.sdk.customviews

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuantityEditorTest {

    private val heard = mutableListOf<Int>()
    private var allowPlus = true

    private val listener = object : QuantityEditor.QuantityListener {
        // Returns false, the veto, only for plus while allowPlus is off; every other press is
        // allowed.
        override fun onButtonTrigger(buttonPress: QuantityEditor.ButtonPress) =
            buttonPress != QuantityEditor.ButtonPress.BUTTON_PLUS || allowPlus

        override fun onQuantityChanged(quantity: Int) {
            heard += quantity
        }
    }

    private fun editor(quantity: String, min: String, max: String): QuantityEditor {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.quantity, quantity)
            .addAttribute(R.attr.minValue, min)
            .addAttribute(R.attr.maxValue, max)
            .build()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dranero.android.tapwiser.dominicanRepublic.R.style.AppTheme)
        return QuantityEditor(context, attrs).also { it.setListener(listener) }
    }

    private fun QuantityEditor.text() = findViewById<EditText>(R.id.quantityField).text.toString()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun buttonsStepWithinTheXmlBoundsAndTheListenerHearsTheValue() {
        val editor = editor("2", "1", "3")
        assertEquals("2", editor.text())

        // Two plus presses from 2 with a maximum of 3 end at 3, and the listener hears one value,
        // not one per press.
        editor.findViewById<Button>(R.id.plusIcon).performClick()
        editor.onPlusClick()
        idle()
        assertEquals("3", editor.text())
        assertEquals(listOf(3), heard)
        assertFalse(editor.findViewById<Button>(R.id.plusIcon).isEnabled)

        // Three minus presses from 3 stop at the minimum of 1, and minus is then disabled as plus
        // was at the maximum.
        editor.onMinusClick()
        editor.onMinusClick()
        editor.onMinusClick()
        idle()
        assertEquals("1", editor.text())
        assertEquals(listOf(3, 1), heard)
        assertFalse(editor.findViewById<Button>(R.id.minusIcon).isEnabled)
    }

    @Test
    fun aListenerMayVetoAButton() {
        val editor = editor("2", "0", "10")
        allowPlus = false
        editor.onPlusClick()
        idle()
        assertEquals("2", editor.text())
        assertTrue(heard.isEmpty())
    }

    @Test
    fun aTypedValueIsClampedAndCommitted() {
        val editor = editor("2", "1", "5")
        editor.findViewById<EditText>(R.id.quantityField).setText("12")
        // 12 typed with a maximum of 5 is clamped to 5 and delivered without any looper pass, and
        // getQuantity agrees.
        assertTrue(editor.onEditorAction(EditorInfo.IME_ACTION_DONE))
        assertEquals("5", editor.text())
        assertEquals(listOf(5), heard)
        assertEquals(5, editor.getQuantity())
    }

    @Test
    fun flushingDeliversThePendingValueOnce() {
        val editor = editor("2", "0", "10")
        // With an 800 ms delay and a 1 s idle afterwards, the flush must deliver 3 at once, and
        // the timer must not deliver it a second time.
        editor.valueUpdateDelay = 800
        editor.onPlusClick()
        editor.flushPendingUpdate()
        assertEquals(listOf(3), heard)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(3), heard)

        // a value typed while a tap is pending replaces it, and a flush keeps it
        editor.onPlusClick()
        // The pending tap would make 4, but the typed 7 replaces it, so 4 is never heard.
        editor.findViewById<EditText>(R.id.quantityField).setText("7")
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(3, 7), heard)
        editor.flushPendingUpdate()
        assertEquals("7", editor.text())
    }
}
