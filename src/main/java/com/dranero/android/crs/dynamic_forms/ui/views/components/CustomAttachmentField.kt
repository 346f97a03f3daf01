/*
 * Form field view that lets the user attach picked files, shows them in a four-column grid and
 * caps how many can be added. Construction reads the XML attributes, inflates the layout and wires
 * the grid adapter. It fails right away unless the hosting activity or fragment implements
 * AttachmentClickListener, and, through the base class, CustomFieldListener. A click on the attach
 * button calls the host's addAttachment with this field. onAttachmentResult checks a picked
 * result's size and adds it to the adapter, whose observer then updates the grid's visibility and
 * the button's enabled state.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.getBitmapFileSizeInMega
import com.dranero.android.crs.dynamic_forms.extensions.toMegabytes
import com.dranero.android.crs.dynamic_forms.model.AttachmentFile
import com.dranero.android.crs.dynamic_forms.model.FieldSegment
import com.dranero.android.crs.dynamic_forms.ui.adapter.CustomAttachmentFileAdapter
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.FilesType
import com.dranero.android.crs.dynamic_forms.ui.views.components.listeners.AttachmentClickListener
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale

@Instrumented
open class CustomAttachmentField(
    private val ctx: Context,
    private val fragment: Fragment? = null,
    private val attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomField(ctx, fragment, attributes, defStyleAttr) {

    /**
     * Free-form value stored by setValue and returned by getValue; it is never derived from the
     * attachments.
     */
    private var value: String? = ""
    private var description: String? = ""
    private var filesType: FilesType = FilesType.ATTACHMENT
    private var buttonText: String? = ""

    /**
     * Compared with the adapter's item count only inside the observer, so changing it does not
     * re-evaluate the button until the next whole-data-set change.
     */
    private var maxAttachments: Int = 5
    /**
     * Converted with toMegabytes in onAttachmentResult; a limit that converts to zero or less
     * rejects every pick.
     */
    private var maxFileSize: Long = 5000000

    init {
        val attributeset = ctx.obtainStyledAttributes(attributes, R.styleable.CustomAttachmentField)
        title = attributeset.getString(R.styleable.CustomAttachmentField_caf_title)
        componentId = attributeset.getString(R.styleable.CustomAttachmentField_caf_component_id)
        description = attributeset.getString(R.styleable.CustomAttachmentField_caf_description)
        // valueOf throws IllegalArgumentException when the uppercased attribute matches no
        // FilesType constant; a missing attribute falls back to ATTACHMENT.
        filesType = FilesType.valueOf(
            (attributeset.getString(R.styleable.CustomAttachmentField_caf_type)
                ?: "attachment").uppercase(Locale.getDefault())
        )
        isOptional = attributeset.getBoolean(R.styleable.CustomAttachmentField_caf_is_optional, true)

        // Recycled only after every attribute has been read, because the typed array must not be
        // used once recycled.
        attributeset.recycle()

        (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_attachment_field,
            this
        )

        // Runs after inflation because each setter it calls looks up views in the inflated layout.
        setupViews()

    }

    private fun setupViews() {
        title?.let { setTitleAndOptional(it,isOptional) }
        description?.let { setDescription(it) }
        componentId?.let { withComponentId(it) }
        setFilesType(filesType)
        // Sets the optional label even without a title attribute, since setTitleAndOptional is
        // skipped when the title is null.
        setOptionalLabel(isOptional)
        // Runs before the grid is wired, so a host without AttachmentClickListener fails at
        // construction.
        requireListener()
        setupRecyclerView()
        // refresh is the base hook, which does nothing unless a subclass overrides it.
        refresh()
    }

    /**
     * Called only from setButtonText, so the attach button has no text and no click handler until
     * that setter runs.
     */
    private fun setupAttachButton(){
        findViewById<Button>(R.id.caf_button_attach).text = buttonText
        // When both the activity and the fragment implement the listener, both are notified,
        // activity first.
        findViewById<Button>(R.id.caf_button_attach).setOnClickListener { (ctx as? AttachmentClickListener)?.addAttachment(this)
            (fragment as? AttachmentClickListener)?.addAttachment(this)
        }
    }

    private fun requireListener() {
        if (ctx !is AttachmentClickListener && fragment !is AttachmentClickListener) {
            throw IllegalStateException("Activity or Fragment must implement AttachmentClickListener")
        }
    }

    private fun setupRecyclerView() = apply {

        findViewById<RecyclerView>(R.id.caf_recyclerView).apply {
            // Reading compositeListener creates it lazily and throws if neither host implements
            // CustomFieldListener.
            adapter = CustomAttachmentFileAdapter(ctx,fragment)
                .apply {
                    registerAdapterDataObserver(compositeListener)
                }
            layoutManager = GridLayoutManager(ctx,4)
        }.adapter?.apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only onChanged is overridden, so this reacts to whole-data-set notifications,
                // not item-range ones. With maxAttachments 5: at 0 items the grid is hidden, at 4
                // it shows and the button stays enabled, and at 5 the button is disabled.
                override fun onChanged() {
                    findViewById<RecyclerView>(R.id.caf_recyclerView).apply {
                        visibility = if((adapter?.itemCount?:0) > 0) View.VISIBLE else View.GONE
                    }
                    findViewById<Button>(R.id.caf_button_attach)?.apply {
                        isEnabled = (this@CustomAttachmentField.findViewById<RecyclerView>(R.id.caf_recyclerView).adapter?.itemCount ?: 0) < maxAttachments
                    }
                }
            })
        }
    }

    fun setOptionalLabel(isOptional: Boolean) = apply {
        this.isOptional = isOptional
        findViewById<TextView>(R.id.tv_is_optional).apply {
            text = if (isOptional) {
                "(${ctx.getString(R.string.optional)})"
            } else ""
        }
    }

    open fun setButtonText(text: String?) = apply {
        buttonText = text
        setupAttachButton()
    }

    fun setSegment(segment: FieldSegment?) = apply {
        segmentEvent = segment
    }

    override fun setTitleAndOptional(title : String?, isOptional : Boolean ) = apply {
        // A null title is stored and shown as the fallback text, so getDisplayTitle then returns
        // the fallback, not an empty string.
        this.title = title ?: "Attachment Field"
        this.isOptional = isOptional
        findViewById<TextView>(R.id.tv_title).apply {
            text = title ?: "Attachment Field"
        }
        findViewById<TextView>(R.id.tv_is_optional).apply {
            text = if (isOptional) {
                "(${ctx.getString(R.string.optional)})"
            } else ""
        }
    }

    fun setFilesType(type: FilesType) = apply {
        filesType = type
    }

    /**
     * Returns what setValue stored, not the attachments; getValueText describes those.
     */
    override fun getValue(): String? {
        return value
    }

    override fun hasInput(): Boolean {
        return (findViewById<RecyclerView>(R.id.caf_recyclerView).adapter?.itemCount ?: 0) > 0
    }

    override fun getDisplayTitle(): String {
        return title ?: ""
    }

    override fun getTypeName(): String {
        return filesType.toString()
    }

    override fun isValid(): Boolean {
        // Valid exactly when at least one attachment is in the adapter, whatever isOptional says.
        refresh()
        return hasInput()
    }

    override fun getValueText(): String {
        // Each URI string longer than 30 characters is cut to its first 30 plus "...", so a
        // 45-character URI becomes 33 characters. Entries are joined with ";" and a newline. The
        // cast relies on setupRecyclerView having installed this adapter.
        return (findViewById<RecyclerView>(R.id.caf_recyclerView).adapter as CustomAttachmentFileAdapter).getAttachments()
            .joinToString(";\n",
                transform = {
                    if(it.imgUri.toString().length > 30) "${it.imgUri.toString().substring(0,30)}..."
                    else "${it.imgUri}"
                }
            )
    }

    open fun setValue(value: String?) = apply {
        this.value = value
    }

    fun setAttachment(attachment : AttachmentFile) {
        (findViewById<RecyclerView>(R.id.caf_recyclerView).adapter as CustomAttachmentFileAdapter)
            .addAttachment(attachment)
    }

    /**
     * A null limit leaves the current one in place; setMaxAttachments treats null the same way.
     */
    fun setMaxFileSize(value: Long?) = apply {
        value?.let {
            maxFileSize = value
        }
    }

    fun getMaxFileSize() = this.maxFileSize

    fun setMaxAttachments(value: Int?) = apply {
        value?.let {
            maxAttachments = value
        }
    }

    fun withComponentId(value: String) = apply {
        componentId = value
    }

    fun setDescription(value: String?) = apply {
        description = value
        findViewById<TextView>(R.id.tv_description).apply {
            text = value
            // Hidden for null or blank text so that an empty description takes no space.
            visibility = if(value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Results other than RESULT_OK are ignored. The URI's stream is decoded as a bitmap only to
     * check that it is an image and to measure it; the stored AttachmentFile keeps just the URI.
     */
    fun onAttachmentResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            var bmp: Bitmap? = null
            val maxFileSizeMB = getMaxFileSize().toMegabytes()
            data?.data?.let { uri ->
                bmp = context.contentResolver.openInputStream(
                        uri
                    )?.use { BitmapFactory.decodeStream(it) }
            }
            // Nothing picked, or no image: nothing to add.
            val picked = bmp ?: return
            // Added only when the limit is positive and the size reported for the decoded bitmap
            // does not exceed it; otherwise a short toast naming the limit is shown and nothing is
            // added.
            if (maxFileSizeMB > 0 && picked.getBitmapFileSizeInMega() <= maxFileSizeMB) {
                setAttachment(AttachmentFile(data?.data))
            } else {
                Toast.makeText(context, "O arquivo selecionado excede $maxFileSizeMB mb", Toast.LENGTH_SHORT).show()
            }

        }
    }

    // Accepts an id without applying it
    fun withId(id: String) = apply {
    }
}
