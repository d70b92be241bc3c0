/*
 * Holds one charge schedule slot: a start time string, a duration and an activation flag, plus
 * three UI-side values (isChecked, isNew, dayOfWeek) that stay out of JSON. It converts to and
 * from ChargeDayEntity, can build a fresh slot from the current clock, and passes between Android
 * components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel must handle fields
 * in the same order with the same null flags, or every field after a mismatch is misread.
 */
package renault.glue.kamareon.data.models.battery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar
import unnamed.ChargeDayEntity
import unnamed.DateUtils4
import unnamed.EntityConvertible
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeDay(
    var startTime: String?,
    var duration: Int?,
    var activationState: Boolean?,
    @Transient var isChecked: Boolean = false,
    @Transient var isNew: Boolean = false,
    @Transient var dayOfWeek : Int? = null
) : Parcelable, EntityConvertible<ChargeDayEntity> {

    companion object{
        /**
         * Copies the three persisted values from an entity; the entity's day is not read, so
         * dayOfWeek stays null.
         */
        @JvmStatic
        @JvmOverloads
        fun from(entity: ChargeDayEntity,
        isChecked:Boolean = false,
        isNew:Boolean = false)= ChargeDay(entity.startTime,entity.duration,entity.activationState,isChecked,isNew)

        /**
         * Serves both as the minute step for rounding in makeInstance and as the default duration
         * of a new slot.
         */
        private const val STEP_DURATION = 15

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeDay> = ParcelCreator()

        @JvmStatic
        fun makeInstance(): ChargeDay {
            return Calendar.getInstance().run {
                val hrs = get(Calendar.HOUR_OF_DAY)
                // Rounds the current minute down to a multiple of 15 by integer division, e.g. 37
                // / 15 = 2 and 2 * 15 = 30, so 10:37 becomes "1030" before going to DateUtils4;
                // minutes already on a step are kept as they are.
                val mns = get(Calendar.MINUTE).run {
                    if (this % STEP_DURATION != 0) {
                        (this / STEP_DURATION) * STEP_DURATION
                    } else {
                        this
                    }
                }

                ChargeDay(
                    DateUtils4.dateFromTzToTz(String.format("%02d%02d", hrs, mns), null, null),
                    STEP_DURATION,
                    isChecked = false,
                    isNew = true,
                    activationState = false
                )
            }
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeDay) return false

        if (startTime != other.startTime) return false
        if (duration != other.duration) return false
        if (activationState != other.activationState) return false
        if (isChecked != other.isChecked) return false
        if (isNew != other.isNew) return false
        if (dayOfWeek != other.dayOfWeek) return false

        return true
    }

    /**
     * Null properties hash as 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + activationState.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isNew) 1 else 0)
        result = 31 * result + dayOfWeek.hashCode()
        return result
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startTime)
        // A nullable value is written as a presence flag, then the value only when present: a null
        // duration writes just 0, while a duration of 30 writes 1 then 30.
        out.run { val duration = duration ?: return@run writeInt(0) ; writeInt(1); writeInt(duration) }
        out.run { val activationState = activationState ?: return@run writeInt(0) ; writeInt(1); writeInt(if (activationState) 1 else 0)  }
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(if (isNew) 1 else 0)
        out.run { val dayOfWeek = dayOfWeek ?: return@run writeInt(0) ; writeInt(1); writeInt(dayOfWeek) }
    }

    class ParcelCreator : Parcelable.Creator<ChargeDay> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each readInt here
         * consumes the parcel in the same order that writeToParcel produced it.
         */
        override fun createFromParcel(parcel: Parcel) = ChargeDay(
            startTime = parcel.readString(),
            duration = if(parcel.readInt()==0) null else parcel.readInt(),
            activationState = if(parcel.readInt()==0) null else parcel.readInt()!=0,
            isChecked = parcel.readInt()!=0,
            isNew = parcel.readInt()!=0,
            dayOfWeek = if(parcel.readInt()==0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ChargeDay?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null dayOfWeek is stored as Calendar.MONDAY. updateTime takes the current time, so two
     * calls give different entities.
     */
    override fun toEntity() = ChargeDayEntity(
        day = dayOfWeek ?: Calendar.MONDAY,
        startTime = this.startTime,
        duration = duration,
        activationState = activationState,
        updateTime = System.currentTimeMillis()
    )
}
