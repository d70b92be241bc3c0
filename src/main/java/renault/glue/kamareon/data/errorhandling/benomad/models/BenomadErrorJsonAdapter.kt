/*
 * Moshi adapter in the generated pattern for BenomadError. It reads an object with a required
 * error field, hands the nested object to the Error adapter, and writes it back the same way.
 */
package renault.glue.kamareon.data.errorhandling.benomad.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class BenomadErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenomadError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  /**
   * Capacity 34 equals the length of "GeneratedJsonAdapter(BenomadError)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BenomadError").append(')')
  }

  override fun fromJson(reader: JsonReader): BenomadError {
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "error" and -1 for any other name. A repeated error key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null error value or an absent key both throw JsonDataException, which
    // BenomadErrorHandler catches.
    return BenomadError(
        error = error ?: throw Util.missingProperty("error", "error", reader))
  }

  override fun toJson(writer: JsonWriter, value: BenomadError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
