/*
 * Converts Address to and from a JSON object with Moshi. fromJson walks the object's keys and
 * matches each one against options by index. It decodes every value with one shared nullable
 * string adapter. toJson writes all five keys in a fixed order.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The indices 0 to 4 of these names match the branches in fromJson, so any reordering here must
   * be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("streetNumber", "streetName",
      "postCode", "city", "country")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "streetNumber")

  override fun toString(): String {
    return buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
    }
  }

  /**
   * Fields missing from the JSON stay null, a repeated key keeps its last value, and unknown keys
   * are skipped. For example, {"city":"Lyon","extra":1} yields an Address with only city set.
   */
  override fun fromJson(reader: JsonReader): Address {
    var streetNumber: String? = null
    var streetName: String? = null
    var postCode: String? = null
    var city: String? = null
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> streetNumber = nullableStringAdapter.fromJson(reader)
        1 -> streetName = nullableStringAdapter.fromJson(reader)
        2 -> postCode = nullableStringAdapter.fromJson(reader)
        3 -> city = nullableStringAdapter.fromJson(reader)
        4 -> country = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        streetNumber = streetNumber,
        streetName = streetName,
        postCode = postCode,
        city = city,
        country = country
    )
  }

  /**
   * Keys are written in the same order as the constructor parameters, and every value, null or
   * not, goes through the nullable string adapter. A null Address is rejected instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("streetName")
    nullableStringAdapter.toJson(writer, value.streetName)
    writer.name("postCode")
    nullableStringAdapter.toJson(writer, value.postCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.endObject()
  }
}
