/*
 * Reads and writes DealerSchema as a one-key JSON object through a String adapter from Moshi,
 * skipping any other keys on input.
 */
package com.pelderio.carrepo.models.dealers.write

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DealerSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DealerSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dealerOfInterest")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dealerOfInterest")

  /**
   * The capacity of 34 matches the length of the result, which includes the 12-character class
   * name.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DealerSchema").append(')') }

  override fun fromJson(reader: JsonReader): DealerSchema {
    reader.beginObject()
    var dealerOfInterest: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once, and if the key is repeated the last value is
          // kept.
          dealerOfInterest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerOfInterest",
              "dealerOfInterest", reader)
        }
      }
    }
    reader.endObject()
    return DealerSchema(
        dealerOfInterest = dealerOfInterest ?: throw Util.missingProperty("dealerOfInterest", "dealerOfInterest",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealerSchema?) {
    // Null is refused; a caller must wrap the adapter with nullSafe to write it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealerOfInterest")
    stringAdapter.toJson(writer, value_.dealerOfInterest)
    writer.endObject()
  }
}
