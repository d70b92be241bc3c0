/*
 * Converts a ChargeSchedule to and from a JSON object whose only recognised key is "calendar".
 * fromJson walks the object's names, passes the calendar value to a ChargeCalendar adapter taken
 * from the Moshi instance at construction, and skips every other name. toJson writes that one key
 * back. The options table and nested adapter are built once per adapter instance and reused on
 * every call.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class ChargeScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeSchedule>() {
    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(").append("ChargeSchedule").append(')') }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("calendar")
    private val nullableChargeCalendarAdapter: JsonAdapter<ChargeCalendar?> = moshi.adapter(
            ChargeCalendar::class.java, emptySet(), "calendar")

    override fun fromJson(reader: JsonReader): ChargeSchedule {
        var calendar: ChargeCalendar? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 for any other name. A repeated
            // calendar key overwrites the earlier value, and an empty object leaves calendar null.
            when (reader.selectName(options)) {
                0 -> calendar = nullableChargeCalendarAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeSchedule(
                calendar = calendar
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargeSchedule?) {
        if (value == null) {
            // Null input is rejected here, so a null ChargeSchedule can only be written through a
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calendar")
        nullableChargeCalendarAdapter.toJson(writer, value.calendar)
        writer.endObject()
    }
}
