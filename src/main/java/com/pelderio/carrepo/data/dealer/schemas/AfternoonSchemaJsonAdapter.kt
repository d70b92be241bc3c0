/*
 * Converts between JSON objects and AfternoonSchema. It hands each of the two known keys to the
 * nested time adapters and skips every other key.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AfternoonSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<AfternoonSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("closingTime", "openingTime")

  private val nullableClosingTimeSchemaAdapter: JsonAdapter<ClosingTimeSchema?> =
      moshi.adapter(ClosingTimeSchema::class.java, emptySet(), "closingTime")

  private val nullableOpeningTimeSchemaAdapter: JsonAdapter<OpeningTimeSchema?> =
      moshi.adapter(OpeningTimeSchema::class.java, emptySet(), "openingTime")

  /**
   * The capacity of 37 is the exact length of GeneratedJsonAdapter(AfternoonSchema).
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter").append('(').
      append("AfternoonSchema").append(')') }

  override fun fromJson(reader: JsonReader): AfternoonSchema {
    // Both fields are nullable and have no defaults, so no mask or reflective constructor is
    // needed. A missing key and an explicit JSON null both leave the field null, and a repeated
    // key keeps the last value.
    var closingTime: ClosingTimeSchema? = null
    var openingTime: OpeningTimeSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> closingTime = nullableClosingTimeSchemaAdapter.fromJson(reader)
        1 -> openingTime = nullableOpeningTimeSchemaAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AfternoonSchema(
        closingTime = closingTime,
        openingTime = openingTime
    )
  }

  /**
   * Both names are written even when a value is null, and the nested adapter receives that null.
   */
  override fun toJson(writer: JsonWriter, value_: AfternoonSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closingTime")
    nullableClosingTimeSchemaAdapter.toJson(writer, value_.closingTime)
    writer.name("openingTime")
    nullableOpeningTimeSchemaAdapter.toJson(writer, value_.openingTime)
    writer.endObject()
  }
}
