/*
 * Converts GEmail to and from a JSON object for Moshi, with a single nullable-string adapter
 * shared by all four properties. fromJson reads the names in any order, skips any it does not know
 * and keeps the last value of a repeated name. It passes null for any missing name straight to the
 * primary constructor. toJson writes all four names in a fixed order and throws on a null value
 * unless wrapped in nullSafe().
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailValue", "emailType",
      "creationDate", "modificationDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailValue")

  /**
   * Capacity 28 equals the length of GeneratedJsonAdapter(GEmail).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(")
      append("GEmail)")
  }

  override fun fromJson(reader: JsonReader): GEmail {
    reader.beginObject()
    var emailValue: String? = null
    var emailType: String? = null
    var creationDate: String? = null
    var modificationDate: String? = null
    while (reader.hasNext()) {
      // The branch numbers follow the order of names in options; -1 covers every name not listed.
      when (reader.selectName(options)) {
        0 -> emailValue = nullableStringAdapter.fromJson(reader)
        1 -> emailType = nullableStringAdapter.fromJson(reader)
        2 -> creationDate = nullableStringAdapter.fromJson(reader)
        3 -> modificationDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GEmail(
        emailValue = emailValue,
        emailType = emailType,
        creationDate = creationDate,
        modificationDate = modificationDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: GEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailValue")
    nullableStringAdapter.toJson(writer, value_.emailValue)
    writer.name("emailType")
    nullableStringAdapter.toJson(writer, value_.emailType)
    writer.name("creationDate")
    nullableStringAdapter.toJson(writer, value_.creationDate)
    writer.name("modificationDate")
    nullableStringAdapter.toJson(writer, value_.modificationDate)
    writer.endObject()
  }
}
