/*
 * Holds one order's labels, identifiers, timeline entries and product details as a Parcelable for
 * the order-tracking UI. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Each timeline entry is written and
 * read through TimeLineUiModel's own parcel methods, inline in the same Parcel.
 */
package com.pelderio.core.ui.model.trackorder

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class OrderUiModel(
    val orderIdLabel: String = "",
    val uuid: String = "",
    val orderId: String = "",
    val orderSpecsCTALabel: String = "",
    val keyDeliveryLabel: String = "",
    val keyDelivery: String? = null,
    val timelineItems: List<TimeLineUiModel> = emptyList(),
    val orderedDate: Date? = null,
    val ordered: String = "",
    val productName: String = "",
    val productModel: String = "",
    val version: String? = "",
    val completed: Boolean = false,
    val renditionUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderUiModel> = object : Parcelable.Creator<OrderUiModel> {
            override fun createFromParcel(source: Parcel): OrderUiModel = with(source) {
                // Fields with non-null types are read with !!, so the parcel must hold a string in
                // each of those slots or unparceling throws. keyDelivery, version and renditionUrl
                // are read as nullable.
                OrderUiModel(
                    orderIdLabel = readString()!!,
                    uuid = readString()!!,
                    orderId = readString()!!,
                    orderSpecsCTALabel = readString()!!,
                    keyDeliveryLabel = readString()!!,
                    keyDelivery = readString(),
                    timelineItems = ArrayList<TimeLineUiModel>().apply {
                        // Reads the count written before the list, then that many entries. For
                        // example, a count of 3 reads three TimeLineUiModel records, and a count
                        // of 0 gives an empty list.
                        repeat(readInt()) {
                            add(TimeLineUiModel.CREATOR.createFromParcel(source))
                        }
                    },
                    orderedDate = readSerializable() as Date?,
                    ordered = readString()!!,
                    productName = readString()!!,
                    productModel = readString()!!,
                    version = readString(),
                    completed = readInt() != 0,
                    renditionUrl = readString()
                )
            }

            override fun newArray(size: Int): Array<OrderUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderIdLabel)
            writeString(uuid)
            writeString(orderId)
            writeString(orderSpecsCTALabel)
            writeString(keyDeliveryLabel)
            writeString(keyDelivery)
            writeInt(timelineItems.size)
            // Entries are written one after another with no per-item marker, so TimeLineUiModel's
            // writer and its CREATOR must stay in step or every later field is misread.
            timelineItems.forEach { it.writeToParcel(this, flags) }
            // The Date goes through Java serialization, which accepts null. It is read back with
            // readSerializable and a nullable cast.
            writeSerializable(orderedDate)
            writeString(ordered)
            writeString(productName)
            writeString(productModel)
            writeString(version)
            // Stored as 1 or 0. The reader treats any nonzero value as true.
            writeInt(if (completed) 1 else 0)
            writeString(renditionUrl)
        }
    }
}
