/*
 * Holds a postal address of five nullable text parts. It can travel between Android components as
 * a Parcel, and it is read from and written to JSON by its Moshi adapter.
 */
package renault.glue.kamareon.data.models.chargingspot

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Address(
    val streetNumber: String?,
    val streetName: String?,
    val postCode: String?,
    val city: String?,
    val country: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in constructor order. createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(streetNumber)
        out.writeString(streetName)
        out.writeString(postCode)
        out.writeString(city)
        out.writeString(country)
    }

    class AddressCreator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()

    }
}
