/*
 * Reads and writes ChargingSpotResponse.Contact as a JSON object whose only known key is "phone",
 * a nullable string.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter

class ChargingSpotResponse_ContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSpotResponse.Contact>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ChargingSpotResponse.Contact").append(')')
    }

    /**
     * Any other key is skipped with its value. A missing or null phone yields Contact(null), so an
     * empty object {} is accepted.
     */
    override fun fromJson(reader: JsonReader): ChargingSpotResponse.Contact {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> phone = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargingSpotResponse.Contact(phone)
    }

    /**
     * Always emits the phone key, even when phone is null. The writer's serializeNulls setting
     * decides whether that pair is written out.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSpotResponse.Contact?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
