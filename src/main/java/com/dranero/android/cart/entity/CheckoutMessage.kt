/*
 * Holds one cart checkout message and classifies it by its type and subtype codes. It also travels
 * between Android components as a Parcelable, writing and reading its three strings in the same
 * order.
 */
package com.dranero.android.cart.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckoutMessage(
    val message: String,
    val type: String,
    val subtype: String
) : Parcelable {
    /**
     * An error whose subtype is not INVENTORY also counts as a warning. So ("E", "PRICE") is both
     * an error and a warning, while ("E", "INVENTORY") is only an error.
     */
    fun isWarning(): Boolean = type == TYPE_WARNING || (isError() && subtype != SUBTYPE_INVENTORY)

    fun isError(): Boolean = type == TYPE_ERROR

    companion object {
        private const val SUBTYPE_INVENTORY = "INVENTORY"

        private const val TYPE_WARNING = "W"
        private const val TYPE_ERROR = "E"

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutMessage> = CheckoutMessageCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeString(subtype)
    }

    class CheckoutMessageCreator : Parcelable.Creator<CheckoutMessage> {
        override fun createFromParcel(parcel: Parcel): CheckoutMessage {
            return CheckoutMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckoutMessage?> {
            return arrayOfNulls(size)
        }
    }
}
