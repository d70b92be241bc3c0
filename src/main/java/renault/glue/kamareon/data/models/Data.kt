/*
 * Parcelable holder of an id, a type and optional Attributes. Fields are written and read in the
 * order attributes, id, type. The nested Attributes is loaded with this class's class loader and
 * may be null.
 */
package renault.glue.kamareon.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Data(
    var attributes: Attributes? = null,
    val id: String = "",
    val type: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(attributes, flags)
        out.writeString(id)
        out.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // The !! asserts that each string comes back non-null; a null read throws.
            return Data(
                parcel.readParcelable(Data::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
