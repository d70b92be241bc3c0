/*
 * Converts OpeningSlot to and from a JSON object with dayOfWeek, startTime and endTime keys. Each
 * value is handled by a nullable Int or String adapter obtained from the given Moshi instance.
 * fromJson gathers values in whatever key order the JSON uses and then builds the slot. toJson
 * writes every key name in a fixed order.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class OpeningSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningSlot>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0, 1 and 2 depend
     * on this order.
     */
    private val options = JsonReader.Options.of("dayOfWeek", "startTime", "endTime")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which lets a JSON null come
     * back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dayOfWeek")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startTime")

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(OpeningSlot)") }
    }

    override fun fromJson(reader: JsonReader): OpeningSlot {
        reader.beginObject()
        // Keys absent from the JSON leave these null, so {"startTime":"08:00"} gives
        // OpeningSlot(null, "08:00", null).
        var dayOfWeek: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dayOfWeek = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unrecognised key such as "id" has its name and value skipped, which
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpeningSlot(dayOfWeek, startTime, endTime)
    }

    override fun toJson(writer: JsonWriter, openingSlot: OpeningSlot?) {
        // Only a non-null slot can be written; a null needs the adapter wrapped with nullSafe().
        if (openingSlot == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        nullableIntAdapter.toJson(writer, openingSlot.dayOfWeek)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, openingSlot.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, openingSlot.endTime)
        writer.endObject()
    }
}
