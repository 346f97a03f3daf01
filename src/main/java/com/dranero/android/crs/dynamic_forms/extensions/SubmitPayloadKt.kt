/*
 * Turns form submission data into OkHttp request bodies: text parts keyed by bracketed form names,
 * and image parts for attached files. toSubmitDataPayload builds the text map from user, account,
 * category, custom fields and address entries. One position counter numbers the custom-field and
 * address entries in turn, then the whole map is logged. Attachments are decoded to bitmaps and
 * then byte arrays by toSubmitFile, and toSubmitFilesPayload wraps those bytes as multipart parts.
 * The remaining helpers map a possibly null UserAccount or a CustomField into payload models.
 */
package com.dranero.android.crs.dynamic_forms.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.dranero.android.crs.dynamic_forms.model.AccountPayload
import com.dranero.android.crs.dynamic_forms.model.AttachmentFile
import com.dranero.android.crs.dynamic_forms.model.ImageData
import com.dranero.android.crs.dynamic_forms.model.SubmitDataPayload
import com.dranero.android.crs.dynamic_forms.model.SubmitField
import com.dranero.android.crs.dynamic_forms.model.UserPayload
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.ReviewAddressField
import com.dranero.android.crs.model.UserAccount
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import timber.log.Timber

/**
 * Each body is written into an in-memory buffer and logged as UTF-8, with keys sorted so the log
 * order is stable.
 */
fun logMappedFields(fields: HashMap<String, RequestBody>) {
    fields.toSortedMap().forEach { entry ->
        val mappedField = Buffer()
        entry.value.writeTo(mappedField)
        Timber.d("mappedField %s:%s", entry.key, mappedField.readUtf8())
    }
}

fun UserAccount?.toAccountPayload(): AccountPayload {
    return AccountPayload(
        id = this?.accountId,
        name = this?.accountName
    )
}

/**
 * Nullable top-level values are sent through toString, so a null id, name or description is sent
 * as the text "null".
 */
fun SubmitDataPayload.toSubmitDataPayload(): HashMap<String, RequestBody> {

    val map = hashMapOf(
        "user[id]" to user.id.toString().toRequestBody(),
        "user[name]" to user.name.toString().toRequestBody(),
        "account[id]" to account.id.toString().toRequestBody(),
        "account[name]" to account.name.toString().toRequestBody(),
        "category_id" to categoryId.toString().toRequestBody(),
        "sub_category_id" to subCategoryId.toString().toRequestBody(),
        "description" to description.toString().toRequestBody(),
    )

    // email
    user.email?.let {
        // A blank email is left out rather than sent empty.
        if (it.isNotBlank()) {
            map["user[email]"] = it.toRequestBody()
        }
    }

    // The index is shared by custom and address entries and only advances when an entry is
    // written. For example, fields A="x", B="" and C=["p", ""] give A at 0, skip B and put C at 1
    // with value[0]="p" and value[1]="N/A".
    var position = 0

    //fields
    fields?.let { list ->
        val fieldsFiltered = list.filter { it.value != null }
        fieldsFiltered.forEach {
            val value = it.value
            // A list becomes indexed values under one id, and an empty list is skipped without
            // using a position.
            if (value is List<*>) {
                if (value.isNotEmpty()) {
                    map["fields[$position][id]"] = (it.id.toString().toRequestBody())
                    value.forEachIndexed { index, item ->
                        val text = if (item.toString().isNotBlank()) item.toString() else "N/A"
                            map["fields[$position][value][$index]"] = text.toRequestBody()
                    }
                    position++
                }
            } else {
                // A scalar whose text is blank is skipped and does not use a position.
                if (value.toString().isNotBlank()) {
                    map["fields[$position][id]"] = (it.id.toString().toRequestBody())
                    map["fields[$position][value]"] = (value.toString().toRequestBody())
                    position++
                }

            }
        }
    }
    
    // address
    field?.let { address ->
        address.fields.forEach { item ->
            var value = values?.getValue(item.type)
            // The zip code keeps only ASCII letters, digits and spaces, so "12345-6789" becomes
            // "123456789", and null becomes "".
            if (item.type == ReviewAddressField.Companion.AddressTypes.ADDRESS_ZIP_CODE.type){
                value = value?.replace(Regex("[^A-Za-z0-9 ]"),"") ?: ""
            }
            // For the state entry, tagValueState replaces whatever getValue returned.
            if (item.type == ReviewAddressField.Companion.AddressTypes.ADDRESS_STATE.type) value = values?.tagValueState
            // Null or blank address values are sent as "-", so unlike custom fields every address
            // entry is written.
            value = value.takeIf { !it.isNullOrBlank() } ?: "-"
            map["fields[$position][id]"] = (item.id.toRequestBody())
            map["fields[$position][value]"] = (value.toString().toRequestBody())
            position++
        }
    }

    logMappedFields(map)
    return map
}

/**
 * The component id goes through toLong, and a null id stays null.
 */
fun CustomField.toSubmitField(): SubmitField {
    return SubmitField(getComponentIdText()?.toLong(), getSubmitValue())
}

fun AttachmentFile.toSubmitFile(context: Context): ImageData {
    // On API 28 and later, ImageDecoder is used and a null Uri becomes Uri.EMPTY. Older versions
    // pass imgUri straight to MediaStore. Decoding errors are not caught here.
    val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= 28) {
        val source = ImageDecoder.createSource(context.contentResolver, imgUri ?: Uri.EMPTY)
        ImageDecoder.decodeBitmap(source)
    } else {
        MediaStore.Images.Media.getBitmap(context.contentResolver, imgUri)
    }

    return ImageData(bitmap.toByteArray())
}

fun SubmitDataPayload.toSubmitFilesPayload(): List<MultipartBody.Part>? {
    return files?.map {
        val fileRequestBody = it.bytes.toRequestBody("image/*".toMediaTypeOrNull(), 0, it.bytes.size)
        MultipartBody.Part.createFormData("file", "file", fileRequestBody)
    }
}

/**
 * customerId is used as the user id, while the account payload uses accountId.
 */
fun UserAccount?.toUserPayload(): UserPayload {
    return UserPayload(
        id = this?.customerId,
        name = this?.name,
        email = this?.email
    )
}
