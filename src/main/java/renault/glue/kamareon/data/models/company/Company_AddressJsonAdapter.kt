/*
 * Converts Company.Address to and from a JSON object whose only known key is country. Any other
 * key is skipped when reading, and writing always emits country.
 */
package renault.glue.kamareon.data.models.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Company_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Company.Address>() {
  /**
   * country is at index 0, which matches the single branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  /**
   * 37 is the exact length of the text built: 20 + 1 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("Company.Address").append(')') }

  /**
   * With no country key, the Address is built with a null country.
   */
  override fun fromJson(reader: JsonReader): Company.Address {
    var country: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> country = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Company.Address(
        country = country
    )
  }

  /**
   * A null Address throws here; callers must wrap the adapter to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Company.Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
