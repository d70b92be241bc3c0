/*
 * Offer holds one offer as its JSON is read through a generated Moshi adapter. It adds display
 * helpers that turn its raw string fields into a call-to-action label, a due-date line, an image
 * URL and eligibility, legal and validity checks. It travels between Android components as a
 * Parcelable, and converts into an OfferEntity through toEntity. The parcel format is purely
 * positional, so writeToParcel and ParcelCreator.createFromParcel must handle the same fields in
 * the same order. The nullable assets list and the nullable weight are each preceded by a 0/1
 * presence marker.
 */
package com.bradeza.offers.data.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DateUtils
import unnamed.EntityConvertible
import unnamed.getOrKey
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Offer(

    var offerId: String,
    var personId: String? = "",
    var vin: String? = "",
    var assets: List<Asset>? = null,
    var code: String? = null,
    var eligibilityDescription: String? = null,
    var endDate: String? = null,
    var label: String? = null,
    var labelRedirectButton: String? = null,
    var legalDescription: String? = null,
    var marketingDescription: String? = null,
    var offerRedirectUrl: String? = null,
    var startDate: String? = null,
    var weight: Int? = null,
    var lastDataUpdate: String? = null

) : Parcelable, EntityConvertible<OfferEntity> {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = ParcelCreator()

        private const val OFFER_DUE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS'Z'"

        private fun formatDueDate(s: String): String? =
            DateUtils.formatDateTime(s, OFFER_DUE_DATE_FORMAT)
    }

    /**
     * TextUtils.isEmpty is true for null or "", so only those fall back to the generic wording
     * entry; a whitespace-only button label is returned unchanged.
     */
    fun getCarOffersCtaLabel(wording: Map<String, String>): String? {
        return if (TextUtils.isEmpty(labelRedirectButton)) {
            wording.getOrKey("offers_cta_generic_label")
        } else {
            labelRedirectButton
        }
    }

    /**
     * Returns "" when the label is missing, when endDate is missing or when formatting yields
     * nothing; otherwise it returns the label, a space and the formatted date, so "Ends" becomes
     * "Ends <formatted endDate>".
     */
    fun getDueDate(endDateLabel: String?): String {
        if (endDateLabel.isNullOrEmpty()) return ""

        val builder = StringBuilder()

        if (this.endDate.isNullOrEmpty()) return builder.toString()

        val dueDate = formatDueDate(this.endDate!!)
        // Nothing is shown when the due date can't be formatted
        if (dueDate.isNullOrEmpty()) return builder.toString()

        builder.append(endDateLabel)
        builder.append(" ").append(dueDate)
        return builder.toString()
    }

    fun getImgUrl(): String {
        // Only the first rendition of the first asset is used; a null or empty list at either
        // level gives "".
        return assets?.firstOrNull()?.renditions?.firstOrNull()?.url ?: ""
    }

    fun isEligible(): Boolean {
        // A description of only spaces counts as absent, just like null or "".
        return !(eligibilityDescription == null || eligibilityDescription!!.isBlank())
    }

    fun isLegal(): Boolean {
        return !(legalDescription == null || legalDescription!!.isBlank())
    }

    /**
     * Missing either date counts as no longer valid. Dates parse as midnight of that day in the
     * default time zone, so on the end day itself any moment after midnight is already past. An
     * unparsable date throws ParseException out of this method.
     */
    fun isNotValidAnymore(now: Date = Date(), locale: Locale = Locale.US): Boolean {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        return if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            true
        } else {
            now.before(sdf.parse(startDate)) || now.after(sdf.parse(endDate))
        }
    }

    class ParcelCreator : Parcelable.Creator<Offer> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Offer? {
            // The !! relies on writeToParcel always writing the non-null offerId first.
            val offerId = source.readString()!!
            val personId = source.readString()
            val vin = source.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val assets: ArrayList<Asset?>?
            if (source.readInt() == 0) {
                assets = null
            } else {
                val size = source.readInt()
                assets = ArrayList(size)
                for (index in 0 until size) {
                    // Each Asset is read back with Offer's class loader, in the order the items
                    // were written.
                    assets.add(source.readParcelable<Asset>(Offer::class.java.classLoader))
                }
            }
            val code = source.readString()
            val eligibilityDescription = source.readString()
            val endDate = source.readString()
            val label = source.readString()
            val labelRedirectButton = source.readString()
            val legalDescription = source.readString()
            val marketingDescription = source.readString()
            val offerRedirectUrl = source.readString()
            val startDate = source.readString()
            // A 0 marker means null; otherwise the next int is the weight itself.
            val weight = if (source.readInt() == 0) null else source.readInt()
            val lastDataUpdate = source.readString()

            // The unchecked cast turns the ArrayList<Asset?> into the declared List<Asset>?,
            // without checking the items for null.
            return Offer(
                offerId, personId, vin, assets as List<Asset>?, code,
                eligibilityDescription, endDate, label, labelRedirectButton,
                legalDescription, marketingDescription, offerRedirectUrl, startDate, weight, lastDataUpdate
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must match the reads in ParcelCreator.createFromParcel exactly,
     * because the fields carry no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(personId)
        out.writeString(vin)
        val assets = this.assets
        if (assets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(assets.size)
            for (asset in assets) {
                out.writeParcelable(asset, flags)
            }
        }
        out.writeString(code)
        out.writeString(eligibilityDescription)
        out.writeString(endDate)
        out.writeString(label)
        out.writeString(labelRedirectButton)
        out.writeString(legalDescription)
        out.writeString(marketingDescription)
        out.writeString(offerRedirectUrl)
        out.writeString(startDate)
        val weight = this.weight
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weight)
        }
        out.writeString(lastDataUpdate)
    }

    /**
     * Every field is passed on by position, so its order must match OfferEntity's constructor.
     */
    override fun toEntity(): OfferEntity =
        OfferEntity(
            offerId, personId, vin, assets, code,
            eligibilityDescription, endDate, label, labelRedirectButton,
            legalDescription, marketingDescription, offerRedirectUrl, startDate, weight, lastDataUpdate
        )
}
