/*
 * Carries the action string sent to change a vehicle's charge mode. makeInstance wraps it in a
 * Kamereon2Resource around a Kamereon2Data tagged "ChargeMode". It parcels the same way as
 * ChargeMode: one nullable string written and read back in the same order. The two mode constants
 * repeat the values held in ChargeMode.
 */
package renault.glue.kamareon.data.models.battery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource

@JsonClass(generateAdapter = true)
@Keep
data class ChargeModeAction(val action: String?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order must match the single readString in CreatorImpl.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
    }

    class CreatorImpl : Parcelable.Creator<ChargeModeAction> {

        override fun createFromParcel(parcel: Parcel) = ChargeModeAction(parcel.readString())

        override fun newArray(size: Int): Array<ChargeModeAction?> = arrayOfNulls(size)
    }

    companion object {

        const val MODE_ALWAYS = "always_charging"

        const val MODE_SCHEDULE = "schedule_mode"

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeModeAction> = CreatorImpl()

        /**
         * Because mode is non-null, action is always set on objects built here. For example,
         * makeInstance(MODE_SCHEDULE) yields a resource whose data has "ChargeMode" as its first
         * argument, null as its second, and an action of "schedule_mode".
         */
        @JvmStatic
        fun makeInstance(mode: String): Kamereon2Resource<ChargeModeAction> {
            return Kamereon2Resource(
                data = Kamereon2Data(
                    "ChargeMode",
                    null,
                    ChargeModeAction(action = mode)
                )
            )
        }
    }
}
