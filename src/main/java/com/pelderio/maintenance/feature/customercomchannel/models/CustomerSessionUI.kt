/*
 * Carries one customer session (appointment details, status, address and attached documents)
 * across Parcel boundaries. writeToParcel writes seven nullable strings, then the documents list
 * in a flagged format. CREATOR.createFromParcel reads them back in exactly the same order. Each
 * document's own fields are written and read by DocumentUi. If the two sides disagree on order or
 * format, every later read is shifted.
 */
package com.pelderio.maintenance.feature.customercomchannel.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerSessionUI(
    val appointmentDate: String?,
    val appointmentTime: String?,
    val interventions: String?,
    val url: String?,
    val status: String?,
    val step: String?,
    val address: String?,
    val documents: List<DocumentUi?>?
) : Parcelable {
    /**
     * Returns 0 to report that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appointmentDate)
        out.writeString(appointmentTime)
        out.writeString(interventions)
        out.writeString(url)
        out.writeString(status)
        out.writeString(step)
        out.writeString(address)
        // Presence flag, then the size, then each element preceded by its own presence flag
        if (documents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, documents = [docA, null] writes 1, 2, 1, the eight strings of docA,
            // then 0.
            out.writeInt(documents.size)
            for (item in documents) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerSessionUI> = object : Parcelable.Creator<CustomerSessionUI> {
            override fun createFromParcel(parcel: Parcel): CustomerSessionUI {
                val appointmentDate = parcel.readString()
                val appointmentTime = parcel.readString()
                val interventions = parcel.readString()
                val url = parcel.readString()
                val status = parcel.readString()
                val step = parcel.readString()
                val address = parcel.readString()
                // A list-presence flag of 0 rebuilds a null list. An empty list is written as flag
                // 1 with size 0, so it comes back empty, not null.
                val tmpDocuments = parcel.readInt()
                var documents: ArrayList<DocumentUi?>? = null
                if (tmpDocuments != 0) {
                    val size = parcel.readInt()
                    documents = ArrayList(size)
                    var index = 0
                    // Each pass reads one element flag and, if that flag is non-zero, the
                    // document's eight strings, so exactly size elements are read.
                    while (index != size) {
                        documents.add(
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                DocumentUi.CREATOR.createFromParcel(parcel)
                            }
                        )
                        index++
                    }
                }
                return CustomerSessionUI(
                    appointmentDate,
                    appointmentTime,
                    interventions,
                    url,
                    status,
                    step,
                    address,
                    documents
                )
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<CustomerSessionUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
