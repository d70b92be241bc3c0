/*
 * Converts Term to and from JSON with the required keys offset and value. fromJson reads the keys
 * in any order, skips unknown ones, and throws if either key is missing or holds JSON null. toJson
 * writes both keys.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TermJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Term>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Term").append(')')
  }

  override fun fromJson(reader: JsonReader): Term {
    var offset: Int? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, apart from the missing-key check below,
          // because offset is a non-null Int.
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      // A field is still null here only if its key never appeared, so reaching the elvis means the
      // key was missing and missingProperty is thrown.
      return Term(
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Term?) {
    // Null input is refused; callers that need to write null must wrap the adapter with nullSafe,
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)

    writer.name("value")
    stringAdapter.toJson(writer, value_.value)

    writer.endObject()
  }
}
