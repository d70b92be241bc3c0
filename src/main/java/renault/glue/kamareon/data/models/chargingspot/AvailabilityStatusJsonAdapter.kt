/*
 * Reads and writes AvailabilityStatus as a two-key JSON object through Moshi. The status text goes
 * through a nullable String adapter and the count through a nullable Int adapter.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class AvailabilityStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("usabilityStatus",
      "availableSpotsNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "usabilityStatus")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter. That way a JSON null becomes a null
   * count instead of failing, as a primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "availableSpotsNumber")

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("AvailabilityStatus").append(')')
    }
  }

  /**
   * Keys absent from the input leave their field null, and unknown keys are skipped. For example,
   * {"availableSpotsNumber":2} gives a null status with a count of 2.
   */
  override fun fromJson(reader: JsonReader): AvailabilityStatus {
    var usabilityStatus: String? = null
    var availableSpotsNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> usabilityStatus = nullableStringAdapter.fromJson(reader)
        1 -> availableSpotsNumber = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailabilityStatus(
        usabilityStatus = usabilityStatus,
        availableSpotsNumber = availableSpotsNumber
    )
  }

  /**
   * Both keys are always written, status first. Only a null AvailabilityStatus itself throws.
   */
  override fun toJson(writer: JsonWriter, value: AvailabilityStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usabilityStatus")
    nullableStringAdapter.toJson(writer, value.usabilityStatus)
    writer.name("availableSpotsNumber")
    nullableIntAdapter.toJson(writer, value.availableSpotsNumber)
    writer.endObject()
  }
}
