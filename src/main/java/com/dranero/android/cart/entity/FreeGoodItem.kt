/*
 * Describes one item offered in a free-goods deal, exposes its unit price formatted through
 * LocaleManager, and parcels itself for FreeGood, which writes each item inline and reads it back
 * through CREATOR. quantity is mutable, so the chosen amount can change after creation and feeds
 * FreeGood's max-quantity check.
 */
package com.dranero.android.cart.entity

import com.dranero.android.checkout.core.LocaleManager
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import java.math.BigDecimal

data class FreeGoodItem(
    val sku: String,
    val imageUrl: String,
    val name: String,
    val description: String,
    val volumetry: String,
    val priceRate: String,
    val brandName: String,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val unitPrice: BigDecimal,
    var quantity: Int
) : Parcelable {

    /**
     * Formatted on each access rather than stored, and it is not written to the parcel.
     */
    val formattedUnitPrice: String get() = LocaleManager.formatNumber(unitPrice)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(volumetry)
        parcel.writeString(priceRate)
        parcel.writeString(brandName)
        // Parcel has no BigDecimal writer, so the price goes through Java serialization. The
        // reader casts readSerializable back to BigDecimal, so the position and type here must
        // match.
        parcel.writeSerializable(unitPrice)
        parcel.writeInt(quantity)
    }

    class FreeGoodItemCreator : Parcelable.Creator<FreeGoodItem> {
        override fun createFromParcel(parcel: Parcel): FreeGoodItem {
            return FreeGoodItem(
                sku = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                volumetry = parcel.readString()!!,
                priceRate = parcel.readString()!!,
                brandName = parcel.readString()!!,
                unitPrice = parcel.readSerializable() as BigDecimal,
                quantity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FreeGoodItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeGoodItem> = FreeGoodItemCreator()
    }
}
