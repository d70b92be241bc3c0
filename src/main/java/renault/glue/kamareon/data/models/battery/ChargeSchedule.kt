/*
 * Weekly charging schedule built around a ChargeCalendar. It is an open class that hand-writes the
 * members a data class would generate (component1, copy, equals, hashCode, toString), so
 * subclasses can override them. It converts between the calendar form and flat lists:
 * toChargeDayEntities flattens each weekday into ChargeDayEntity rows keyed by vin and a
 * java.util.Calendar day constant, toChargeDays tags each ChargeDay with its weekday, and from
 * groups entity rows by day back into a calendar. Parceling writes a presence flag before the
 * calendar, and makeInstance wraps a calendar in the Kamereon2Resource envelope.
 */
package renault.glue.kamareon.data.models.battery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Calendar
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import unnamed.ChargeDayEntity

@JsonClass(generateAdapter = true)
@Keep
open class ChargeSchedule(open var calendar: ChargeCalendar?) : Parcelable {

    /**
     * Allows destructuring, as in val (calendar) = schedule, the way a data class would.
     */
    operator fun component1(): ChargeCalendar? = calendar

    /**
     * The new schedule receives the same ChargeCalendar reference, not a copy of it. Omitting the
     * argument keeps the current calendar.
     */
    fun copy(calendar: ChargeCalendar? = this.calendar): ChargeSchedule = ChargeSchedule(calendar)

    /**
     * Returns null when there is no calendar; otherwise the lookup for day is handed to
     * ChargeCalendar.
     */
    open fun getChargeDay(day: Int): ChargeDay? {
        return calendar?.getChargeDay(day)
    }

    /**
     * Output runs from Monday to Sunday, with each weekday's entries in list order. A null weekday
     * adds nothing, and a null calendar gives an empty list. For example, two Monday entries and
     * one Friday entry give three entities, the first two with day Calendar.MONDAY, which is 2.
     */
    open fun toChargeDayEntities(vin: String): List<ChargeDayEntity> {
        val chargeDays = mutableListOf<ChargeDayEntity>()

        calendar?.monday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.MONDAY))
        }

        calendar?.tuesday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.TUESDAY))
        }

        calendar?.wednesday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.WEDNESDAY))
        }

        calendar?.thursday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.THURSDAY))
        }

        calendar?.friday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.FRIDAY))
        }

        calendar?.saturday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.SATURDAY))
        }

        calendar?.sunday?.let {
            chargeDays.addAll(it.toChargeDayEntities(vin, Calendar.SUNDAY))
        }

        return chargeDays
    }

    /**
     * Same Monday-to-Sunday order as toChargeDayEntities. Each returned item takes its dayOfWeek
     * from the weekday list it came from, such as Calendar.SUNDAY (1), whatever dayOfWeek it
     * carried before.
     */
    open fun toChargeDays(): List<ChargeDay> {
        val chargeDays = mutableListOf<ChargeDay>()

        calendar?.monday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.MONDAY) })
        }

        calendar?.tuesday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.TUESDAY) })
        }

        calendar?.wednesday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.WEDNESDAY) })
        }

        calendar?.thursday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.THURSDAY) })
        }

        calendar?.friday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.FRIDAY) })
        }

        calendar?.saturday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.SATURDAY) })
        }

        calendar?.sunday?.let {
            chargeDays.addAll(it.map { day -> day.copy(dayOfWeek = Calendar.SUNDAY) })
        }

        return chargeDays
    }

    // Maps the charge days of one weekday to entities for the given vehicle
    open fun List<ChargeDay>?.toChargeDayEntities(vin: String, day: Int): List<ChargeDayEntity> {
        // A null list maps to an empty list, so the callers above can addAll without a null check.
        // As a member extension, it is only reachable inside ChargeSchedule and its subclasses.
        return this?.map { ChargeDayEntity.fromChargeDay(vin, day, it) } ?: emptyList()
    }

    /**
     * Only calendar is compared. Because the check uses is, a subclass instance with an equal
     * calendar also counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeSchedule) return false
        return calendar == other.calendar
    }

    /**
     * Kept consistent with equals: schedules with equal calendars share a hash, and a null
     * calendar hashes to 0.
     */
    override fun hashCode(): Int = calendar?.hashCode() ?: 0

    override fun toString(): String = "ChargeSchedule(calendar=$calendar)"

    override fun describeContents(): Int = 0

    /**
     * The flag 0 means no calendar and 1 means a calendar follows. createFromParcel reads this
     * flag first, so both sides must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (calendar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because calendar is an open var, and Kotlin cannot smart-cast an
            // open property after the null check.
            calendar!!.writeToParcel(out, flags)
        }
    }

    class CreatorImpl : Parcelable.Creator<ChargeSchedule> {
        /**
         * This always rebuilds a base ChargeSchedule, even if the object that was written was a
         * subclass.
         */
        override fun createFromParcel(parcel: Parcel) = ChargeSchedule(
            calendar = if (parcel.readInt() == 0) null
            else ChargeCalendar.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ChargeSchedule?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeSchedule> = CreatorImpl()

        @JvmStatic
        fun from(entities: List<ChargeDayEntity>): ChargeSchedule {
            val monday = entities
                .filter {
                    it.day == Calendar.MONDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            val tuesday = entities
                .filter {
                    it.day == Calendar.TUESDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            val wednesday = entities
                .filter {
                    it.day == Calendar.WEDNESDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            val thursday = entities
                .filter {
                    it.day == Calendar.THURSDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            val friday = entities
                .filter {
                    it.day == Calendar.FRIDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            val saturday = entities
                .filter {
                    it.day == Calendar.SATURDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            val sunday = entities
                .filter {
                    it.day == Calendar.SUNDAY
                }
                .map {
                    ChargeDay.from(it)
                }

            return ChargeSchedule(
                calendar = ChargeCalendar(
                    monday,
                    tuesday,
                    wednesday,
                    friday,
                    thursday,
                    saturday,
                    sunday
                )
            )
        }

        @JvmStatic
        fun makeInstance(chargeCalendar: ChargeCalendar): Kamereon2Resource<ChargeSchedule> {
            return Kamereon2Resource(
                data = Kamereon2Data(
                    "ChargeSchedule",
                    null,
                    ChargeSchedule(chargeCalendar)
                )
            )
        }
    }
}
