/*
 * Exercises the dynamic new-ticket form in the support hub. Each test opens the hub from the home,
 * chooses a category and subcategory, then checks which fields the form builds, how each formats
 * its input, the validation messages it shows and the values it submits. The FormSteps wrapper
 * finds fields by their titles and drives the choices, inputs and attachments.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dranero.android.crs.R
import com.dranero.android.crs.SupportTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DynamicFormsNewTicketFragmentTest {
    /**
     * A new host per test, stopped in tearDown with its backend and Koin.
     */
    private val host = SupportTestHost()

    @After
    fun tearDown() = host.stop()

    /**
     * The activity type for openFrom is inferred from the FormSteps constructor parameter.
     */
    private fun openForm(): FormSteps = FormSteps(host.openFrom(host.home(), R.id.main_customer_support))

    @Test
    fun textFieldsFormatTheirInputAndTellWhatIsWrong() {
        val form = openForm()
        form.choose("Invoice", "Price on the invoice")
        // Fields follow the order of the chosen subcategory's form, after the two pickers.
        assertEquals(listOf("Category", "Subcategory", "Amount charged", "Expected price", "Contact phone", "Invoice lines", "Description"), form.titles())

        // Nothing entered: the mandatory fields say so, the optional ones do not.
        form.continueToReview()
        assertEquals("This field is required.", form.error("Amount charged"))
        assertEquals("This field is required.", form.error("Contact phone"))
        assertEquals("This field is required.", form.error("Description"))
        // An optional field left empty shows no error.
        assertEquals(null, form.error("Expected price"))

        form.input("Amount charged").setText("123456")
        // Six digits become 1234.56: the last two digits are the decimals, with a dot.
        assertEquals("1234.56", form.input("Amount charged").text.toString())
        form.input("Expected price").setText("98765")
        // This field shows a comma as its separator ("987,65") but submits 987.65.
        assertEquals("987,65", form.input("Expected price").text.toString())
        assertEquals("987.65", form.field("Expected price").getSubmitValue().toString())
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, form.input("Expected price").inputType)
        form.input("Contact phone").setText("809555010")
        // Nine digits are formatted as far as the mask goes, and the field stays invalid.
        assertEquals("(809) 555-010", form.input("Contact phone").text.toString())
        assertEquals(false, form.field("Contact phone").isValid())
        form.input("Contact phone").setText("8095550100")
        assertEquals("(809) 555-0100", form.input("Contact phone").text.toString())
        // Ten digits are valid and are submitted as "809 5550100", without the display
        // punctuation.
        assertEquals("809 5550100", form.field("Contact phone").getSubmitValue())

        val counter = form.field("Invoice lines").findViewById<TextView>(R.id.tv_lenght)
        assertEquals(View.VISIBLE, counter.visibility)
        form.input("Invoice lines").setText("Two crates")
        // The counter counts characters: "Two crates" has 10 of the 200 allowed.
        assertEquals("10/200", counter.text.toString())
        form.input("Invoice lines").setText("x".repeat(250))
        // 250 typed characters are cut to the 200-character limit.
        assertEquals(200, form.input("Invoice lines").length())
        // Description has no character counter.
        assertEquals(View.GONE, form.field("Description").findViewById<TextView>(R.id.tv_lenght).visibility)
    }

    @Test
    fun datePickerAndMaskedTextWithTheirFormats() {
        val form = openForm()
        form.choose("Delivery", "Late delivery")
        val date = form.input("Delivery date")
        // The choice reads in the colour of the form's typed text, not the button's white.
        val category = form.field("Category").findViewById<Button>(R.id.dropdown_button)
        assertEquals("Delivery", category.text.toString())
        // The chosen category takes the form's text colour, read here from the date input.
        assertEquals(date.currentTextColor, category.currentTextColor)
        date.setText("31022024")
        // Eight digits are masked as dd/MM/yyyy even for a day that does not exist.
        assertEquals("31/02/2024", date.text.toString())
        form.continueToReview()
        // 31/02/2024 is rejected only when the test tries to continue.
        assertEquals("The format is not valid.", form.error("Delivery date"))

        // The icon at the right end opens the picker; the day picked is written in the field's pattern.
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, date.right.toFloat(), 1f, 0))
        // A touch at the right edge lands on the icon that opens a date picker.
        val picker = latestDialog() as DatePickerDialog
        // DatePicker months start at 0, so 4 is May, shown as 12/05/2024.
        picker.updateDate(2024, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so the picked date is written back to the field.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12/05/2024", date.text.toString())
        assertEquals(true, form.field("Delivery date").isValid())
        // The field shows dd/MM/yyyy but submits yyyy-MM-dd.
        assertEquals("2024-05-12", form.field("Delivery date").getSubmitValue())

        // Picking another category and subcategory replaces the form's fields.
        form.pick("Category", "Fridge maintenance")
        form.pick("Subcategory", "The fridge does not cool")
        assertEquals(listOf("Category", "Subcategory", "Fridge serial", "Symptoms", "Photos", "Description"), form.titles())
        form.input("Fridge serial").setText("ab1234")
        // Lowercase letters are masked ("ab-1234") but the field is invalid; the uppercase
        // "AB-1234" passes.
        assertEquals("ab-1234", form.input("Fridge serial").text.toString())
        assertEquals(false, form.field("Fridge serial").isValid())
        assertEquals("The format is not valid.", form.error("Fridge serial"))
        form.input("Fridge serial").setText("AB-1234")
        assertEquals(true, form.field("Fridge serial").isValid())
    }

    @Test
    fun optionsRevealTheirFieldsInlineAndThroughTheDialogWithChips() {
        val form = openForm()
        form.choose("Delivery", "Late delivery")
        assertEquals(listOf("Category", "Subcategory", "Delivery date", "Did all the products arrive?", "Description"), form.titles())

        // "No" reveals the missing products right after the question; "Yes" takes them away.
        form.option("Did all the products arrive?", "No").performClick()
        // Index 4 is directly after the question at index 3.
        assertEquals("Missing products", form.titles()[4])
        val missing = form.field("Missing products")
        assertEquals(false, missing.isValid())
        // A multi-choice field with nothing selected is invalid.
        assertEquals("Select at least one option.", form.error("Missing products"))
        form.option("Missing products", "Beer").performClick()
        form.option("Missing products", "Water").performClick()
        assertEquals(true, missing.isValid())
        // The selected options are joined with ";\n".
        assertEquals("Beer;\nWater", missing.getValueText())
        form.option("Did all the products arrive?", "Yes").performClick()
        // "Yes" removes the revealed field and restores the earlier list of titles.
        assertEquals(listOf("Category", "Subcategory", "Delivery date", "Did all the products arrive?", "Description"), form.titles())

        // Another category takes the subcategory's fields away.
        form.pick("Category", "Fridge maintenance")
        // A new category clears the subcategory, leaving only the pickers and Description.
        assertEquals(listOf("Category", "Subcategory", "Description"), form.titles())
        form.pick("Subcategory", "The fridge does not cool")
        val symptoms = form.field("Symptoms")
        // Symptoms are chosen in a dialog rather than inline.
        symptoms.findViewById<Button>(R.id.bt_collapse).performClick()
        val dialog = latestDialog()
        val proceed = dialog.findViewById<Button>(R.id.cof_continue)
        // Continue stays disabled until at least one option is checked.
        assertEquals(false, proceed.isEnabled)
        // The options sit in a RadioGroup, but each one is a CheckBox, so several can be checked.
        val boxes = dialog.findViewById<RadioGroup>(R.id.cof_options).children.map { it as CheckBox }.toList()
        assertEquals(listOf("Noise", "Does not cool", "Leaks water"), boxes.map { it.text.toString() })
        boxes[0].performClick()
        boxes[2].performClick()
        assertEquals(true, proceed.isEnabled)
        proceed.performClick()
        val chips = symptoms.findViewById<ChipGroup>(R.id.cg_selected_option)
        // The checked options become chips, in the order of the options.
        assertEquals(listOf("Noise", "Leaks water"), chips.children.map { (it as Chip).text.toString() }.toList())
        (chips.getChildAt(0) as Chip).performCloseIconClick()
        // Removing a chip through its close icon deselects that option.
        assertEquals(listOf("Leaks water"), chips.children.map { (it as Chip).text.toString() }.toList())
        // A single selection has no separator.
        assertEquals("Leaks water", symptoms.getValueText())
    }

    @Test
    fun imagesAreAttachedUpToTheCountAndSizeLimits() {
        val form = openForm()
        form.choose("Fridge maintenance", "The fridge does not cool")
        val photos = form.field("Photos")
        val attach = photos.findViewById<Button>(R.id.caf_button_attach)
        val thumbnails = photos.findViewById<RecyclerView>(R.id.caf_recyclerView)
        // The attach button starts with its label.
        assertEquals("Add a photo", attach.text.toString())

        form.attach(image("small-1", 40))
        // The first image appears as one thumbnail.
        assertEquals(1, thumbnails.adapter!!.itemCount)
        // An image over the field's 1 MB is refused.
        form.attach(image("large", 1200))
        assertEquals("O arquivo selecionado excede 1 mb", ShadowToast.getTextOfLatestToast())
        // The refused image adds no thumbnail.
        assertEquals(1, thumbnails.adapter!!.itemCount)
        // Cancelled, or nothing picked: nothing changes.
        form.attach(null)
        // Cancelling the picker leaves the attachments unchanged.
        assertEquals(1, thumbnails.adapter!!.itemCount)
        form.attach(image("small-2", 40))
        assertEquals(2, thumbnails.adapter!!.itemCount)
        assertEquals(View.VISIBLE, thumbnails.visibility)
        // With two images attached, the attach button turns disabled.
        assertEquals(false, attach.isEnabled)
        // The field is valid with its attached images.
        assertEquals(true, photos.isValid())
    }
}
