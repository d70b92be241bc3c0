/*
 * Plug holds one plug record that Moshi maps from JSON through the @Json keys, and that Android
 * components pass to each other as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Plug(
    @Json(name = "id") var id: Int,
    @Json(name = "name") var name: String,
    @Json(name = "id_picto") val idPicto: Int,
    @Json(name = "id_benomad") val idBenomad: List<Int> = arrayListOf(),
    @Json(name = "priority") val priority: Int
) : Parcelable {

    /**
     * The read order must match writeToParcel: int, string, int, list, int. A null name becomes
     * "", and the list is refilled into a new ArrayList.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.readInt(),
        ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) },
        source.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(idPicto)
        dest.writeList(idBenomad)
        dest.writeInt(priority)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plug> = object : Parcelable.Creator<Plug> {
            override fun createFromParcel(source: Parcel): Plug = Plug(source)

            override fun newArray(size: Int): Array<Plug?> = arrayOfNulls(size)
        }
    }
}
