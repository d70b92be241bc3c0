/*
 * Holds one document's metadata as eight nullable strings, parcelled without flags or length
 * prefixes. Parcel.writeString and readString store null themselves. Fields are written in
 * declaration order and read back purely by position. CustomerSessionUI adds the per-element
 * presence flag around each document.
 */
package com.pelderio.maintenance.feature.customercomchannel.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocumentUi(
    val documentName: String?,
    val documentType: String?,
    val fileName: String?,
    val fileSize: String?,
    val fileType: String?,
    val localDate: String?,
    val rDocId: String?,
    val temporaryUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering, adding or removing a field here needs the same change in createFromParcel, or
     * every later value lands in the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(documentName)
        out.writeString(documentType)
        out.writeString(fileName)
        out.writeString(fileSize)
        out.writeString(fileType)
        out.writeString(localDate)
        out.writeString(rDocId)
        out.writeString(temporaryUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentUi> = object : Parcelable.Creator<DocumentUi> {
            override fun createFromParcel(parcel: Parcel): DocumentUi {
                // Kotlin evaluates arguments left to right, so each readString fills the
                // constructor parameter that matches its write position.
                return DocumentUi(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Part of the Creator contract; it returns an array of the requested size with every
            // slot null.
            override fun newArray(size: Int): Array<DocumentUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
