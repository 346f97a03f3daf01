/*
 * Describes a free-goods deal with its selectable items and flattens it into a Parcel, nesting
 * each item's own parcel layout between the deal's fields. The write and read sides must keep the
 * same field order, because a Parcel carries no field names.
 */
package com.dranero.android.cart.entity

import android.os.Parcel
import android.os.Parcelable

data class FreeGood(
    val dealId: String,
    val pricingReason: String,
    val maxQuantity: Double,
    val items: List<FreeGoodItem>,
    val isRequired: Boolean,
    val expirationDate: String,
) : Parcelable {
    /**
     * The chosen items fill the deal's maximum.
     */
    fun isMaxQuantityReached(): Boolean = items.sumOf { it.quantity } >= maxQuantity

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealId)
        parcel.writeString(pricingReason)
        parcel.writeDouble(maxQuantity)
        // The item count is written first so that createFromParcel knows how many nested
        // FreeGoodItem records to read before isRequired.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        // The flag is stored as an int, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(expirationDate)
    }

    companion object CREATOR : Parcelable.Creator<FreeGood> {
        override fun createFromParcel(parcel: Parcel): FreeGood {
            return FreeGood(
                dealId = parcel.readString()!!,
                pricingReason = parcel.readString()!!,
                maxQuantity = parcel.readDouble(),
                items = (0 until parcel.readInt()).map {
                    FreeGoodItem.CREATOR.createFromParcel(parcel)
                },
                isRequired = parcel.readInt() != 0,
                expirationDate = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FreeGood?> {
            return arrayOfNulls(size)
        }
    }
}
