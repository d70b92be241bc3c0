/*
 * Moshi adapter for ValidateVirtualKeyPostBody that reads with the same collect-then-check
 * pattern. Only spInfoToken is captured, and any other key is skipped. An absent value or an
 * explicit null raises a JsonDataException naming spInfoToken. Writing outputs an object holding
 * only that key.
 */
package com.pelderio.virtualkey.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ValidateVirtualKeyPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateVirtualKeyPostBody>() {
  /**
   * Index 0 here is the branch for spInfoToken in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spInfoToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "spInfoToken")

  /**
   * The capacity 48 is the length of "GeneratedJsonAdapter(ValidateVirtualKeyPostBody)": 21 + 26 +
   * 1.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ValidateVirtualKeyPostBody").append(')') }

  public override fun fromJson(reader: JsonReader): ValidateVirtualKeyPostBody {
    var spInfoToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated spInfoToken key keeps the last value read.
        0 -> spInfoToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("spInfoToken", "spInfoToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check fires only when the key never appeared in the object.
    return ValidateVirtualKeyPostBody(
        spInfoToken = spInfoToken ?: throw Util.missingProperty("spInfoToken", "spInfoToken",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidateVirtualKeyPostBody?): Unit {
    // A null value throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("spInfoToken")
    stringAdapter.toJson(writer, value_.spInfoToken)

    writer.endObject()
  }
}
