/*
 * Describes one dealer record that Moshi builds from JSON and that Android can pass between
 * components inside a Parcel. Each JSON key maps onto one constructor property, and a missing key
 * falls back to the default shown, so most fields are nullable but start as false, empty, null or
 * 0.0. writeToParcel flattens the properties in declaration order, and
 * DealerSchemaParcelCreator.createFromParcel must read them back in exactly that order, so adding,
 * removing or reordering a property means changing both methods together. Nested schemas are
 * written and read through their own parcel code, and each one is guarded by a presence flag.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming the class and its members, because Moshi's
 * generated adapter and the CREATOR field are both looked up by name at runtime.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DealerSchema(
    @Json(name = "active") val active: Boolean? = false,
    @Json(name = "activities") val activities: List<String>? = emptyList(),
    @Json(name = "address") val address: AddressSchema? = null,
    @Json(name = "birId") val birId: String? = null,
    @Json(name = "blacklisted") val blacklisted: Boolean? = false,
    @Json(name = "codeNature") val codeNature: String? = "",
    @Json(name = "country") val country: String? = "",
    @Json(name = "dacia") val dacia: DealerBrandSchema? = null,
    @Json(name = "dealerActivities") val dealerActivities: List<DealerActivitiesItemSchema>? = emptyList(),
    @Json(name = "dealerId") val dealerId: String,
    @Json(name = "dealerNature") val dealerNature: String? = "",
    @Json(name = "deliveryDistribution") val deliveryDistribution: Boolean? = false,
    @Json(name = "extendedAddress") val extendedAddress: String? = "",
    @Json(name = "geolocalization") val geolocalization: GeolocalizationSchema? = null,
    @Json(name = "locality") val locality: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "postOfficeBox") val postOfficeBox: String? = "",
    @Json(name = "postalCode") val postalCode: String? = "",
    @Json(name = "receiveLead") val receiveLead: Boolean? = false,
    @Json(name = "regionalDirectorate") val regionalDirectorate: String? = "",
    @Json(name = "renault") val renault: DealerBrandSchema? = null,
    @Json(name = "shortName") val shortName: String? = "",
    @Json(name = "siteId") val siteId: String? = "",
    @Json(name = "streetAddress") val streetAddress: String? = "",
    @Json(name = "telephone") val telephone: TelephoneSchema? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "distance") var distance: Double? = 0.0
) : Parcelable {

    // A return of 0 says the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // z starts true and is cleared only when receiveLead is false, so the int written below is
        // 1 for true and 0 for false, the same encoding every other Boolean uses.
        var z = true
        // Nullable Booleans are written as a presence int, 0 for null and 1 for present, followed
        // by the value as 1 or 0. For example, true writes 1,1, false writes 1,0 and null writes
        // only 0.
        if (this.active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.active!!) 1 else 0)
        }
        // writeStringList encodes null by itself, so no presence flag comes before it, and
        // createStringArrayList reads it back as null or a list.
        parcel.writeStringList(this.activities)
        // Nested objects use the same presence flag and then append their own fields through their
        // writeToParcel.
        if (this.address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, i)
        }
        parcel.writeString(this.birId)
        if (this.blacklisted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.blacklisted!!) 1 else 0)
        }
        parcel.writeString(this.codeNature)
        parcel.writeString(this.country)
        if (this.dacia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dacia.writeToParcel(parcel, i)
        }
        if (this.dealerActivities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present list is written as the flag, then the count, then each item in turn. For
            // example, two items give 1, 2, item, item.
            parcel.writeInt(this.dealerActivities!!.size)
            val writeListHeader = this.dealerActivities!!.iterator()
            while (writeListHeader.hasNext()) {
                (writeListHeader.next() as DealerActivitiesItemSchema).writeToParcel(parcel, i)
            }
        }
        // dealerId and the other Strings go through writeString, which handles null itself, so
        // they carry no flag.
        parcel.writeString(this.dealerId)
        parcel.writeString(this.dealerNature)
        if (this.deliveryDistribution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.deliveryDistribution!!) 1 else 0)
        }
        parcel.writeString(this.extendedAddress)
        if (this.geolocalization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geolocalization.writeToParcel(parcel, i)
        }
        parcel.writeString(this.locality)
        parcel.writeString(this.name)
        parcel.writeString(this.postOfficeBox)
        parcel.writeString(this.postalCode)
        if (this.receiveLead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            if (!this.receiveLead!!) {
                z = false
            }
            parcel.writeInt(if (z) 1 else 0)
        }
        parcel.writeString(this.regionalDirectorate)
        if (this.renault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            renault.writeToParcel(parcel, i)
        }
        parcel.writeString(this.shortName)
        parcel.writeString(this.siteId)
        parcel.writeString(this.streetAddress)
        if (this.telephone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telephone.writeToParcel(parcel, i)
        }
        parcel.writeString(this.type)
        // With the default 0.0 this writes 1 and then 0.0. Only an explicit null writes a lone 0.
        if (this.distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.distance!!)
        }
    }

    companion object {

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, and JvmField
         * exposes it as a plain static field rather than a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DealerSchema?> = DealerSchemaParcelCreator()
    }

    class DealerSchemaParcelCreator : Parcelable.Creator<DealerSchema?> {

        /**
         * Each local holds the next property in the order writeToParcel wrote it. Reading one
         * value out of turn shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): DealerSchema {
            val dealerActivitiesItemSchemaArrayList: java.util.ArrayList<DealerActivitiesItemSchema>?
            val readInt = parcel.readInt()
            var valueOf: Boolean? = null
            // A flag of 0 means null. Otherwise a second int is read, and any non-zero value
            // becomes true.
            if (readInt == 0) {
                valueOf = null
            } else {
                valueOf = java.lang.Boolean.valueOf(parcel.readInt() != 0)
            }
            val createStringArrayList: java.util.ArrayList<String>? = parcel.createStringArrayList()
            val addressSchema: AddressSchema? = if (parcel.readInt() == 0) null else AddressSchema.CREATOR.createFromParcel(parcel)
            val readString: String? = parcel.readString()
            val valueOf2 = if (parcel.readInt() == 0) null else java.lang.Boolean.valueOf(parcel.readInt() != 0)
            val readString2: String? = parcel.readString()
            val readString3: String? = parcel.readString()
            val dealerBrandSchema: DealerBrandSchema? = if (parcel.readInt() == 0) null else DealerBrandSchema.CREATOR.createFromParcel(parcel)
            if (parcel.readInt() == 0) {
                dealerActivitiesItemSchemaArrayList = null
            } else {
                val readInt2 = parcel.readInt()
                val arrayList = java.util.ArrayList<DealerActivitiesItemSchema>(readInt2)
                var i = 0
                // The loop runs count times, so a count of 0 gives an empty list, while a flag of
                // 0 gives null.
                while (i != readInt2) {
                    arrayList.add(DealerActivitiesItemSchema.CREATOR.createFromParcel(parcel))
                    i++
                }
                dealerActivitiesItemSchemaArrayList = arrayList
            }
            val readString4: String? = parcel.readString()
            val readString5: String? = parcel.readString()
            val valueOf3 = if (parcel.readInt() == 0) null else java.lang.Boolean.valueOf(parcel.readInt() != 0)
            val readString6: String? = parcel.readString()
            // The creator here is taken from parcelableCreator rather than a CREATOR field, and it
            // must consume exactly what geolocalization.writeToParcel wrote.
            val geolocalizationSchema: GeolocalizationSchema? = if (parcel.readInt() == 0) null else parcelableCreator<GeolocalizationSchema>().createFromParcel(parcel)
            val readString7: String? = parcel.readString()
            val readString8: String? = parcel.readString()
            val readString9: String? = parcel.readString()
            val readString10: String? = parcel.readString()
            val valueOf4 = if (parcel.readInt() == 0) null else java.lang.Boolean.valueOf(parcel.readInt() != 0)
            val readString11: String? = parcel.readString()
            val dealerBrandSchema2: DealerBrandSchema? = if (parcel.readInt() == 0) null else DealerBrandSchema.CREATOR.createFromParcel(parcel)
            val readString12: String? = parcel.readString()
            val readString13: String? = parcel.readString()
            val readString14: String? = parcel.readString()
            val telephoneSchema: TelephoneSchema? = if (parcel.readInt() == 0) null else TelephoneSchema.CREATOR.createFromParcel(parcel)
            val readString15: String? = parcel.readString()
            // Arguments are evaluated left to right, so the distance read in the last argument
            // happens after readString15, which matches the write order. readString4!! throws if
            // the parcel holds null for dealerId.
            return DealerSchema(
                valueOf, createStringArrayList, addressSchema, readString, valueOf2, readString2, readString3,
                dealerBrandSchema, dealerActivitiesItemSchemaArrayList, readString4!!, readString5, valueOf3,
                readString6, geolocalizationSchema, readString7, readString8, readString9, readString10, valueOf4,
                readString11, dealerBrandSchema2, readString12, readString13, readString14, telephoneSchema, readString15,
                if (parcel.readInt() == 0) null else java.lang.Double.valueOf(parcel.readDouble())
            )
        }

        /**
         * newArray returns a null-filled array of size i, which Parcel uses when it reads arrays
         * of this type.
         */
        override fun newArray(i: Int): Array<DealerSchema?> {
            return arrayOfNulls(i)
        }
    }
}
