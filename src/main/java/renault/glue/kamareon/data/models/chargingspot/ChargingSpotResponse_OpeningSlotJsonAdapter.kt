/*
 * Reads and writes ChargingSpotResponse.OpeningSlot, whose times and days are both required string
 * lists. fromJson rejects a JSON null as soon as it is read for either key, and rejects a missing
 * key once the object has ended. As a result no OpeningSlot is built with a null list.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargingSpotResponse_OpeningSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSpotResponse.OpeningSlot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("times", "days")
    /**
     * One adapter serves both keys. Its declared element type is nullable, and the checks below
     * test only the list itself.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "times")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChargingSpotResponse.OpeningSlot").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingSpotResponse.OpeningSlot {
        var times: List<String?>? = null
        var days: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    times = this.listOfNullableStringAdapter.fromJson(reader)
                    // A present key with a null value, such as {"times": null}, fails at once with
                    // an exception naming the property and the reader's path.
                    if (times == null) {
                        throw Util.unexpectedNull("times", "times", reader)
                    }
                }
                1 -> {
                    days = this.listOfNullableStringAdapter.fromJson(reader)
                    if (days == null) {
                        throw Util.unexpectedNull("days", "days", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only after the whole object has been consumed. For
        // example, {"times": []} passes the times check and stops at the days check.
        if (times == null) {
            throw Util.missingProperty("times", "times", reader)
        }
        if (days == null) {
            throw Util.missingProperty("days", "days", reader)
        }
        return ChargingSpotResponse.OpeningSlot(times as List<String>, days as List<String>)
    }

    /**
     * Writes times first, then days, each through the shared list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSpotResponse.OpeningSlot?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("times")
        this.listOfNullableStringAdapter.toJson(writer, value_.times)
        writer.name("days")
        this.listOfNullableStringAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
