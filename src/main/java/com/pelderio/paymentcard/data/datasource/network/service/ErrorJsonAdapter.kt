/*
 * Converts Error to and from a JSON object with Moshi. fromJson reads the object's keys in one
 * pass, keeps both strings in locals and builds the Error only after the object closes, so key
 * order does not matter. toJson always writes errorCode first, then errorMessage. One String
 * adapter handles both fields in both directions.
 */
package com.pelderio.paymentcard.data.datasource.network.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
  /**
   * fromJson's when branches depend on this order: selectName returns 0 for errorCode and 1 for
   * errorMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  /**
   * A capacity of 27 matches the output GeneratedJsonAdapter(Error): 21 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  override fun fromJson(reader: JsonReader): Error {
    reader.beginObject()
    var errorCode: String? = null
    var errorMessage: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws through unexpectedNull. If a key repeats, the later value
        // overwrites the earlier one.
        0 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
        1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "errorMessage", "errorMessage", reader)
        -1 -> {
          // Unknown keys make selectName return -1, so the name and its whole value are skipped
          // and extra fields do no harm.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty throws rather than
    // return a partial Error.
    return Error(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
