/*
 * Holds company data that Moshi builds from JSON and that Android can pass between components
 * inside a Parcel, with nested Contact and Address objects that both may be null. writeToParcel
 * and CREATOR.createFromParcel must handle fields in the same order: id, name, a flag and then
 * contact, a flag and then address, description, type. Company calls the nested writers and
 * creators inline, so it writes no class name for them, and the reader must know the exact layout.
 * @Keep stops shrinking tools from removing or renaming the class.
 */
package renault.glue.kamareon.data.models.company

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Company(
    val id: String?,
    val name: String?,
    val contact: Contact?,
    val address: Address?,
    val description: String?,
    val type: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Each nullable nested object is preceded by an int flag, 0 for null and 1 for present, so
        // the reader knows whether nested fields follow; leaving out the flag would shift every
        // later read.
        contact.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        address.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    @JsonClass(generateAdapter = true)
    @Keep
    data class Contact(val email: String?, val web: String?, val phone: String?) : Parcelable {

        /**
         * Writes the three strings in the order that CREATOR.createFromParcel reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(web)
            parcel.writeString(phone)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static field that Parcelable lookup
         * expects.
         */
        companion object CREATOR : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    @Keep
    data class Address(val country: String?) : Parcelable {

        /**
         * Address writes a single string, so it takes up exactly one string slot after the flag
         * that Company writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must mirror Company.writeToParcel step by step; the two flag checks differ in form but
     * agree for the 0 and 1 values the writer uses.
     */
    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // A leading 0 marks an absent nested object
            return Company(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Contact.createFromParcel(parcel) },
                parcel.readInt().let { if (it != 0) Address.createFromParcel(parcel) else null },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
