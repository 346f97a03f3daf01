/*
 * Ticket summary that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes six strings and then an int in a fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR is what Android calls to rebuild the
 * object.
 */
package com.dranero.android.crs.model.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketHistoryModel constructor(
        @SerializedName("createDate") val createDate: String,
        @SerializedName("description") val description: String,
        @SerializedName("id") val id: String,
        @SerializedName("status") val status: String,
        @SerializedName("subject") val subject: String,
        @SerializedName("updateDate") val updateDate: String,
        @SerializedName("hasNewComment") val hasNewComment: Boolean
) : Parcelable {
    /**
     * Reads follow the exact order of writeToParcel. The !! throws if a string comes back null,
     * and any nonzero int becomes a true hasNewComment.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(subject)
        parcel.writeString(updateDate)
        parcel.writeInt(if (hasNewComment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to unparcel. newArray fills the array with nulls,
     * which is why its element type is nullable.
     */
    companion object CREATOR : Parcelable.Creator<TicketHistoryModel?> {
        override fun createFromParcel(parcel: Parcel): TicketHistoryModel {
            return TicketHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<TicketHistoryModel?> {
            return arrayOfNulls(size)
        }
    }


}

/**
 * The history list, its use case and its rows read a ticket under this name.
 */
typealias TicketHistory = TicketHistoryModel
