/*
 * Carries a gift card's display fields between Android components by flattening them into a
 * Parcel, with createFromParcel rebuilding them field by field. Nullable values are written as a
 * 0/1 presence marker followed by the value, and the nested gift, metadata and terms objects
 * delegate to their own writeToParcel and CREATOR. Reading only works if CREATOR consumes exactly
 * the same sequence that writeToParcel produced, so any field added, removed or reordered must
 * change both places together.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftCardUiModel(
    val id: String? = null,
    val code: String? = null,
    val campaign: String? = null,
    val campaignId: String? = null,
    val category: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    val createdAt: String? = null,
    val expirationDate: String? = null,
    val gift: GiftUiModel? = null,
    val active: Boolean? = false,
    val metadata: MetaDataCardUiModel? = null,
    val terms: List<TermsAndConditionsUiModel>? = null,
    val status: GiftCardStatus = GiftCardStatus.EMPTY,
    val associations: List<String>? = emptyList(),
    val navigateToMultipleAssociations: Boolean = false,
    val formattedBalance: String? = null,
) : Parcelable {

    /**
     * Writes in constructor-parameter order, which is the order CREATOR reads back positionally,
     * so the two lists must stay aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(campaign)
        out.writeString(campaignId)
        out.writeString(category)
        out.writeString(type)
        out.writeString(startDate)
        out.writeString(createdAt)
        out.writeString(expirationDate)
        // A 0 means null and nothing else follows; a 1 means the nested object's own fields come
        // next.
        if (gift == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gift.writeToParcel(out, flags)
        }
        // The nullable Boolean takes up to two ints: null writes just 0, while true writes 1 then
        // 1, and false writes 1 then 0.
        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }
        if (terms == null) {
            out.writeInt(0)
        } else {
            // Presence marker, then size, then each item without per-item markers
            out.writeInt(1)
            out.writeInt(terms.size)
            for (term in terms) {
                term.writeToParcel(out, flags)
            }
        }
        // Status is stored by its constant name, and the reader passes it to valueOf, so the name
        // must match an existing GiftCardStatus constant or reading throws.
        out.writeString(status.name)
        // Parcel's string-list encoding records null itself, so createStringArrayList on the read
        // side gives back null rather than an empty list.
        out.writeStringList(associations)
        out.writeInt(if (navigateToMultipleAssociations) 1 else 0)
        out.writeString(formattedBalance)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCardUiModel> {
            override fun createFromParcel(parcel: Parcel): GiftCardUiModel {
                return GiftCardUiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GiftUiModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else MetaDataCardUiModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size was written right after the presence marker; the list is
                        // pre-sized and filled with exactly that many items, so an empty list
                        // stays empty rather than null.
                        val size = parcel.readInt()
                        val list = ArrayList<TermsAndConditionsUiModel>(size)
                        repeat(size) { list.add(TermsAndConditionsUiModel.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    GiftCardStatus.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                )
            }

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<GiftCardUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
