/*
 * Holds the optional Uri of one image to attach, serializable by Gson.
 */
package com.dranero.android.crs.dynamic_forms.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class AttachmentFile(
    @SerializedName("imgUri")
    val imgUri: Uri?,
)
