/*
 * Holds one subscription offer's display data and flattens it into an Android Parcel so it can
 * travel between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Any field that is added or moved
 * must change both sides identically, or later reads will pick up the wrong values.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionOfferUiModel(
    val originalIdentifier: String? = null,
    val productId: String? = null,
    val brand: String? = null,
    val name: String? = null,
    val baseline: String? = null,
    val pledges: String? = null,
    val offerDisplayOrder: Int? = null,
    val typeLabel: String? = null,
    val freePass: Boolean? = null,
    val duration: String? = null,
    val description: String? = null,
    val subscriptionAllowed: Boolean? = null,
    val ratePlanId: String? = null,
    val ratePlanName: String? = null,
    val currency: String? = null,
    val billingPeriod: String? = null,
    val vatAmount: String? = null,
    val price: String? = null,
    val withdrawalPeriodDuration: WithdrawalPeriodDuration? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(originalIdentifier)
      out.writeString(productId)
      out.writeString(brand)
      out.writeString(name)
      out.writeString(baseline)
      out.writeString(pledges)
      // Nullable numbers and booleans get a presence flag first: offerDisplayOrder 5 writes 1 then
      // 5, while null writes a single 0 and no value, so the reader must test the flag before
      // reading the value.
      if(offerDisplayOrder == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(offerDisplayOrder)
      }
      out.writeString(typeLabel)
      if(freePass == null) out.writeInt(0) else {
        out.writeInt(1)
        // true is stored as 1 and false as 0; on reading, any non-zero int becomes true.
        out.writeInt(if (freePass) 1 else 0)
      }
      out.writeString(duration)
      out.writeString(description)
      if(subscriptionAllowed == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(if (subscriptionAllowed) 1 else 0)
      }
      out.writeString(ratePlanId)
      out.writeString(ratePlanName)
      out.writeString(currency)
      out.writeString(billingPeriod)
      out.writeString(vatAmount)
      out.writeString(price)
      if(withdrawalPeriodDuration == null) out.writeInt(0) else {
        out.writeInt(1)
        // The nested object writes its own fields inline into this parcel right after the flag, so
        // its reader must consume exactly what it writes here.
        withdrawalPeriodDuration.writeToParcel(out, flags)
      }
    }
    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionOfferUiModel> {
      override fun createFromParcel(parcel: Parcel): SubscriptionOfferUiModel {
        // Kotlin evaluates named arguments in source order, so these reads run top to bottom and
        // must mirror the write order exactly.
        return SubscriptionOfferUiModel(
          originalIdentifier = parcel.readString(),
          productId = parcel.readString(),
          brand = parcel.readString(),
          name = parcel.readString(),
          baseline = parcel.readString(),
          pledges = parcel.readString(),
          offerDisplayOrder = if(parcel.readInt() == 0) null else parcel.readInt(),
          typeLabel = parcel.readString(),
          freePass = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
          duration = parcel.readString(),
          description = parcel.readString(),
          subscriptionAllowed = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
          ratePlanId = parcel.readString(),
          ratePlanName = parcel.readString(),
          currency = parcel.readString(),
          billingPeriod = parcel.readString(),
          vatAmount = parcel.readString(),
          price = parcel.readString(),
          withdrawalPeriodDuration = if (parcel.readInt() == 0) null else WithdrawalPeriodDuration.CREATOR.createFromParcel(parcel)
        )
      }

      /**
       * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
       * reading typed arrays.
       */
      override fun newArray(size: Int): Array<SubscriptionOfferUiModel?> = Array(size) { null }
    }
}
