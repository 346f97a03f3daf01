package com.dranero.android.crs.dynamic_forms.extensions

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

/**
 * Returns the size of the bitmap compressed as JPEG, in megabytes
 */
internal fun Bitmap.getBitmapFileSizeInMega(): Double {
  val stream = ByteArrayOutputStream()
  this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
  val bytes = stream.toByteArray().size
  // Decimal megabytes, the unit of toMegabytes.
  return bytes.toDouble() / (TO_MEGABYTES * TO_MEGABYTES)
}

private const val TO_MEGABYTES = 1000L
/**
 * Integer division truncates: 2,500,000 bytes gives 2.
 */
internal fun Long.toMegabytes() = (this / (TO_MEGABYTES * TO_MEGABYTES))
