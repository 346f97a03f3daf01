package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.random.Random

/**
 * The hub's new-request tab as a user sees it: its fields by title, and the taps on them.
 */
class FormSteps(val hub: CustomerSupportActivity) {
    val fields: LinearLayout get() = hub.findViewById(R.id.new_ticket_fields)

    fun titles(): List<String?> = fields.children.map { (it as CustomField).title }.toList()

    fun field(title: String): CustomField = fields.children.map { it as CustomField }.first { it.title == title }

    fun input(title: String): EditText = field(title).findViewById(R.id.et_input)

    fun error(title: String): String? = field(title).findViewById<TextView>(R.id.tv_error)
        .takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** Opens a dropdown and picks the option with this label. */
    fun pick(title: String, label: String) {
        field(title).findViewById<Button>(R.id.dropdown_button).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.count).first { list.adapter.getItem(it) == label }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    fun choose(category: String, subcategory: String) {
        waitFor { fields.childCount > 0 }
        pick("Category", category)
        pick("Subcategory", subcategory)
    }

    /** An option's box or radio button, inline. */
    fun option(title: String, text: String): CompoundButton = field(title).findViewById<RadioGroup>(R.id.cof_options)
        .children.map { it as CompoundButton }.first { it.text.toString() == text }

    /** Taps the field's attach button and answers the picker with this image, or with nothing. */
    fun attach(image: Uri?, title: String = "Photos") {
        field(title).findViewById<Button>(R.id.caf_button_attach).performClick()
        val picker = shadowOf(hub).nextStartedActivityForResult
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK, image?.let { Intent().setData(it) })
    }

    fun continueToReview() = hub.findViewById<Button>(R.id.new_ticket_continue_button).performClick()
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/**
 * A PNG of this many pixels a side, of noise, so that it keeps its size as a JPEG, served by the
 * content resolver under a content Uri.
 */
fun image(name: String, side: Int): Uri {
    val random = Random(side)
    val bitmap = Bitmap.createBitmap(IntArray(side * side) { random.nextInt() or 0xFF000000.toInt() }, side, side, Bitmap.Config.ARGB_8888)
    val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    val uri = Uri.parse("content://test.images/$name")
    shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
    return uri
}
