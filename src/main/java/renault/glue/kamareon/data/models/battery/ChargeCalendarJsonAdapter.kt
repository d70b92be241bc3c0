/*
 * Converts ChargeCalendar to and from a JSON object keyed by lowercase weekday names, with one
 * shared Moshi adapter handling every day's list of ChargeDay. fromJson matches keys by index
 * against options, skips unknown keys and leaves absent days null; toJson writes all seven keys in
 * declaration order.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class ChargeCalendarJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeCalendar>() {
    /**
     * selectName returns a key's position in this list, so the indices in fromJson depend on this
     * order: 3 is friday and 4 is thursday.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monday", "tuesday",
            "wednesday", "friday", "thursday", "saturday", "sunday")

    /**
     * All seven properties share the type List<ChargeDay>, so one adapter serves them all; the
     * name argument is used in Moshi's error messages.
     */
    private val nullableListOfChargeDayAdapter: JsonAdapter<List<ChargeDay>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChargeDay::class.java),
                    emptySet(), "monday")

    override fun fromJson(reader: JsonReader): ChargeCalendar {
        // Keys missing from the JSON leave their day null, and a repeated key keeps its last
        // value.
        var monday: List<ChargeDay>? = null
        var tuesday: List<ChargeDay>? = null
        var wednesday: List<ChargeDay>? = null
        var friday: List<ChargeDay>? = null
        var thursday: List<ChargeDay>? = null
        var saturday: List<ChargeDay>? = null
        var sunday: List<ChargeDay>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name outside options; both that name and its value are skipped so the
            // reader moves on to the next key.
            when (reader.selectName(options)) {
                0 -> monday = nullableListOfChargeDayAdapter.fromJson(reader)
                1 -> tuesday = nullableListOfChargeDayAdapter.fromJson(reader)
                2 -> wednesday = nullableListOfChargeDayAdapter.fromJson(reader)
                3 -> friday = nullableListOfChargeDayAdapter.fromJson(reader)
                4 -> thursday = nullableListOfChargeDayAdapter.fromJson(reader)
                5 -> saturday = nullableListOfChargeDayAdapter.fromJson(reader)
                6 -> sunday = nullableListOfChargeDayAdapter.fromJson(reader)
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return ChargeCalendar(monday, tuesday, wednesday, friday, thursday, saturday, sunday)
    }

    override fun toJson(writer: JsonWriter, value_: ChargeCalendar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.monday)
        writer.name("tuesday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.tuesday)
        writer.name("wednesday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.wednesday)
        writer.name("friday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.friday)
        writer.name("thursday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.thursday)
        writer.name("saturday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.saturday)
        writer.name("sunday")
        nullableListOfChargeDayAdapter.toJson(writer, value_.sunday)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(ChargeCalendar)")
    }
}
