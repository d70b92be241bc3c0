/*
 * Holds a payment info text and an optional list of payment mode strings. A Moshi adapter reads it
 * from JSON, and a hand-written creator sends it through Parcels.
 */
package renault.glue.kamareon.data.models.chargingspot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentInfo(
    val info: String?,
    val paymentModes: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(info)
        // writeStringList marks a null list so that createStringArrayList reads it back as null.
        // These two calls must stay in the same order as the reads.
        out.writeStringList(paymentModes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = PaymentInfoCreator()
    }

    class PaymentInfoCreator : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            return PaymentInfo(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
