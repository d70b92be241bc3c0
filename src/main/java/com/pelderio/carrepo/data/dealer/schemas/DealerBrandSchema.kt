/*
 * Holds a dealer's brand data, read from JSON through the adapter that Moshi generates, with a
 * default for each absent key. It also implements Parcelable by hand. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order as
 * positional constructor arguments, so the two sequences must always be changed together. The
 * nested OffersSchema, GlobalOpeningHoursSchema and EventsItemSchema values are written with their
 * own writeToParcel and read back through their creators. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DealerBrandSchema(

    @Json(name = "offers")
    val offers: OffersSchema? = null,

    @Json(name = "onVacation")
    val onVacation: Boolean? = false,

    @Json(name = "dwsLink")
    val dwsLink: String? = "",

    @Json(name = "receiveLead")
    val receiveLead: Boolean? = false,

    @Json(name = "nature")
    val nature: String? = "",

    @Json(name = "dwsBlacklisted")
    val dwsBlacklisted: Boolean? = false,

    @Json(name = "mainHubType")
    val mainHubType: String? = "",

    @Json(name = "dwsActive")
    val dwsActive: Boolean? = false,

    @Json(name = "blacklisted")
    val blacklisted: Boolean? = false,

    @Json(name = "globalOpeningHours")
    val globalOpeningHours: GlobalOpeningHoursSchema? = null,

    @Json(name = "dwsShortName")
    val dwsShortName: String? = "",

    @Json(name = "events")
    val events: List<EventsItemSchema>? = emptyList(),

    @Json(name = "withDws")
    val withDws: Boolean? = false

) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's fields follow the flag directly with no length prefix, so its
            // creator must consume exactly what its writeToParcel wrote.
            offers.writeToParcel(parcel, flags)
        }
        if (onVacation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null Boolean takes two ints, the flag and then 1 or 0, while null takes only
            // the flag.
            parcel.writeInt(if (onVacation) 1 else 0)
        }
        // Strings get no flag of their own because Parcel.writeString already encodes null.
        parcel.writeString(dwsLink)
        if (receiveLead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (receiveLead) 1 else 0)
        }
        parcel.writeString(nature)
        if (dwsBlacklisted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dwsBlacklisted) 1 else 0)
        }
        parcel.writeString(mainHubType)
        if (dwsActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dwsActive) 1 else 0)
        }
        if (blacklisted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (blacklisted) 1 else 0)
        }
        if (globalOpeningHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            globalOpeningHours.writeToParcel(parcel, flags)
        }
        parcel.writeString(dwsShortName)
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the size and then the items, so an empty list becomes flag 1 and size 0,
            // which is different from null (flag 0). Example: two events give 1, 2, item, item.
            parcel.writeInt(events.size)
            for (item in events) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (withDws == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withDws) 1 else 0)
        }
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerBrandSchema> = Creator()
    }

    class Creator : Parcelable.Creator<DealerBrandSchema> {
        /**
         * Kotlin evaluates arguments from left to right, so each read takes the next value in the
         * order writeToParcel produced: offers, onVacation, dwsLink, receiveLead, nature,
         * dwsBlacklisted, mainHubType, dwsActive, blacklisted, globalOpeningHours, dwsShortName,
         * events, withDws.
         */
        override fun createFromParcel(parcel: Parcel): DealerBrandSchema = DealerBrandSchema(
            parcel.readInt().let { _present ->
                if (_present == 0) null else OffersSchema.CREATOR.createFromParcel(parcel)
            }, parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt() != 0
            }, parcel.readString(), parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt() != 0
            }, parcel.readString(), parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt() != 0
            }, parcel.readString(), parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt() != 0
            }, parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt() != 0
            }, parcel.readInt().let { _present ->
                if (_present == 0) null else GlobalOpeningHoursSchema.CREATOR.createFromParcel(parcel)
            }, parcel.readString(), parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt().let { _size ->
                    val list = ArrayList<EventsItemSchema>(_size)
                    // Reads exactly _size items. The creator comes from parcelize's
                    // parcelableCreator rather than a direct CREATOR reference as for the other
                    // nested types.
                    var index = 0
                    while (index != _size) {
                        list.add(parcelableCreator<EventsItemSchema>().createFromParcel(parcel))
                        index++
                    }
                    list
                }
            }, parcel.readInt().let { _present ->
                if (_present == 0) null else parcel.readInt() != 0
            })

        /**
         * Gives an array of nulls of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<DealerBrandSchema?> = arrayOfNulls(size)
    }
}
