/*
 * Converts IntegrityResult.Error to and from a JSON object with one string field, message. Reading
 * goes through the object's names, keeps the last message it sees, skips unknown names, and fails
 * if message is null or missing. Writing emits only that one field.
 */
package com.pelderio.security.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrityResult_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<IntegrityResult.Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("IntegrityResult.Error").append(')') }

  public override fun fromJson(reader: JsonReader): IntegrityResult.Error {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for message throws here, so an Error is never built with a null message.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntegrityResult.Error(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntegrityResult.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
