package com.dranero.android.crs.dynamic_forms.extensions

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

/**
 * Convert Image from Bitmap to ByteArray
 */
internal fun Bitmap.toByteArray() = ByteArrayOutputStream().also {
    // Quality 100 gives maximum JPEG quality; any transparency is lost.
    this.compress(Bitmap.CompressFormat.JPEG, 100, it)
}.toByteArray()
