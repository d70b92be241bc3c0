/*
 * Carries the ZePass screen data (payment cards, statuses, terms, price, activation flag, privacy
 * policies, user and gift cards) across Android components as a Parcelable. writeToParcel and
 * createFromParcel must walk the fields in the same order, because a Parcel holds only raw values
 * with no field names. Each list is stored as a presence flag, then its size, then its elements.
 * Card entries go through writeParcelable and readParcelable, which store the class name with each
 * entry. Every other nested model is written by its own writeToParcel and read back through that
 * type's CREATOR.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
data class ZePassInfoUiModel(
    val cards: List<PaymentCardUiModel>? = null,
    val statuses: List<StatusUiModel>? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsUiModel>? = null,
    val zePrice: ZePriceUiModel? = null,
    var isZePassActivated: Boolean = false,
    val privacyPolicies: PrivacyPolicyUiModel? = null,
    val user: UserInfoUiModel? = null,
    val giftCards: List<GiftCardUiModel>? = null
) : Parcelable {

    // Each nullable value is preceded by a flag: 0 for null, 1 for present.
    companion object CREATOR : Parcelable.Creator<ZePassInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): ZePassInfoUiModel {
            // readParcelable reads the class name that writeParcelable stored and uses this
            // class's loader to find that class's CREATOR.
            val cards: List<PaymentCardUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Example: the ints 1 and 2 followed by two parcelable entries give a list of two
                // cards. A leading 0 gives null, which differs from an empty list (1 then 0).
                val list = ArrayList<PaymentCardUiModel?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable(ZePassInfoUiModel::class.java.classLoader))
                }
                // Entries are passed on as read, without a null check.
                @Suppress("UNCHECKED_CAST")
                list as List<PaymentCardUiModel>
            }
            val statuses: List<StatusUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StatusUiModel>(size)
                repeat(size) {
                    // Elements carry no type name here, so the reader calls the concrete CREATOR
                    // directly, and it must consume exactly what StatusUiModel.writeToParcel
                    // wrote.
                    list.add(StatusUiModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val termsAndConditionsDetails: List<TermsAndConditionsUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TermsAndConditionsUiModel>(size)
                repeat(size) {
                    list.add(TermsAndConditionsUiModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val zePrice = if (parcel.readInt() == 0) null else ZePriceUiModel.CREATOR.createFromParcel(parcel)
            // The Boolean travels as an int: 1 for true, 0 for false. Any nonzero value reads as
            // true.
            val isZePassActivated = parcel.readInt() != 0
            val privacyPolicies =
                if (parcel.readInt() == 0) null else PrivacyPolicyUiModel.CREATOR.createFromParcel(parcel)
            val user = if (parcel.readInt() == 0) null else UserInfoUiModel.CREATOR.createFromParcel(parcel)
            val giftCards: List<GiftCardUiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<GiftCardUiModel>(size)
                repeat(size) {
                    list.add(GiftCardUiModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Arguments are positional and follow the declaration order of the primary
            // constructor.
            return ZePassInfoUiModel(
                cards,
                statuses,
                termsAndConditionsDetails,
                zePrice,
                isZePassActivated,
                privacyPolicies,
                user,
                giftCards
            )
        }

        override fun newArray(size: Int): Array<ZePassInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here must match the read order in createFromParcel. Inserting or reordering
     * a field on one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val cards = cards
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (card in cards) {
                // flags is passed on to each nested write, as is the case for the other models
                // below.
                parcel.writeParcelable(card, flags)
            }
        }
        val statuses = statuses
        if (statuses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statuses.size)
            for (status in statuses) {
                status.writeToParcel(parcel, flags)
            }
        }
        val termsAndConditionsDetails = termsAndConditionsDetails
        if (termsAndConditionsDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(termsAndConditionsDetails.size)
            for (terms in termsAndConditionsDetails) {
                terms.writeToParcel(parcel, flags)
            }
        }
        val zePrice = zePrice
        if (zePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zePrice.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isZePassActivated) 1 else 0)
        val privacyPolicies = privacyPolicies
        if (privacyPolicies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            privacyPolicies.writeToParcel(parcel, flags)
        }
        val user = user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        val giftCards = giftCards
        if (giftCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftCards.size)
            for (giftCard in giftCards) {
                giftCard.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero declares that no special objects, such as file descriptors, are contained.
     */
    override fun describeContents(): Int {
        return 0
    }
}
