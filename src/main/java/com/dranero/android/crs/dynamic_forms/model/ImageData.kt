/*
 * Wraps encoded image bytes, later sent as one multipart file part.
 */
package com.dranero.android.crs.dynamic_forms.model

class ImageData (val bytes: ByteArray)
