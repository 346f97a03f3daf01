/*
 * Keeps the picked attachments in the order they were added and shows each one as a square,
 * center-cropped ImageView loaded from its URI. Callers only add entries and read a copy of the
 * list, and every addition rebinds the whole list.
 */
package com.dranero.android.crs.dynamic_forms.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.model.AttachmentFile

/**
 * The thumbnails of an attachment field's images.
 */
class CustomAttachmentFileAdapter(private val context: Context, @Suppress("UNUSED_PARAMETER") fragment: Fragment?) :
    RecyclerView.Adapter<CustomAttachmentFileAdapter.ThumbnailHolder>() {

    private val attachments = mutableListOf<AttachmentFile>()

    /**
     * Returns a copy, so callers can read the list but cannot change what the adapter shows.
     */
    fun getAttachments(): List<AttachmentFile> = attachments.toList()

    fun addAttachment(attachment: AttachmentFile) {
        attachments += attachment
        // Every row is rebound, not just the new last one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
        // Width and height both take this one dimension, so every thumbnail is square.
        val size = context.resources.getDimensionPixelSize(R.dimen.attachment_thumbnail_size)
        return ThumbnailHolder(ImageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        holder.image.setImageURI(attachments[position].imgUri)
    }

    override fun getItemCount(): Int = attachments.size

    class ThumbnailHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
