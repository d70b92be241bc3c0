/*
 * Reads and writes ChargingSpotResponse.Address as a JSON object with four optional string keys,
 * all handled by one shared nullable String adapter.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter

class ChargingSpotResponse_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSpotResponse.Address>() {
    private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "zip",
        "country")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "street")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ChargingSpotResponse.Address").append(')')
    }

    /**
     * No presence mask is needed because every key is optional. A missing key, an explicit null
     * and an unread key all leave the property null, and the constructor is called with four
     * values even for an empty object {}.
     */
    override fun fromJson(reader: JsonReader): ChargingSpotResponse.Address {
        var street: String? = null
        var city: String? = null
        var zip: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order of the options table, and a repeated key keeps its
            // last value.
            when (reader.selectName(this.options)) {
                0 -> street = this.nullableStringAdapter.fromJson(reader)
                1 -> city = this.nullableStringAdapter.fromJson(reader)
                2 -> zip = this.nullableStringAdapter.fromJson(reader)
                3 -> country = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name and its value are both skipped so that the next loop pass
                    // starts on a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargingSpotResponse.Address(street, city, zip, country)
    }

    /**
     * Emits all four keys in a fixed order even when their values are null; serializeNulls on the
     * writer decides whether null pairs are kept.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSpotResponse.Address?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("street")
        this.nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("zip")
        this.nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
