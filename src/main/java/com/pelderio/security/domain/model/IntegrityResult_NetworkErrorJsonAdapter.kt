package com.pelderio.security.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts IntegrityResult.NetworkError to and from a JSON object with one Boolean field, result.
 * Unknown names are skipped. If result appears more than once, the last value wins. A null or
 * missing result throws instead of falling back to a default. Writing emits only the result field.
 */
class IntegrityResult_NetworkErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntegrityResult.NetworkError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "result")

  /**
   * The capacity of 50 is 21 characters for the prefix, 28 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("IntegrityResult.NetworkError").append(')')
      }

  public override fun fromJson(reader: JsonReader): IntegrityResult.NetworkError {
    var result: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is called before skipValue so that both the unmatched name and its whole
          // value, nested objects included, are consumed and the loop lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntegrityResult.NetworkError(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntegrityResult.NetworkError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
