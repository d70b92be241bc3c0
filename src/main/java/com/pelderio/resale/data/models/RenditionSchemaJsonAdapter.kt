/*
 * Reads and writes RenditionSchema as a JSON object with the single key url, mapped to imgUrl
 * through a nullable String adapter.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RenditionSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenditionSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgUrl")

  /**
   * Capacity 37 equals the length of GeneratedJsonAdapter(RenditionSchema).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RenditionSchema").append(')')
    }

  override fun fromJson(reader: JsonReader): RenditionSchema {
    var imgUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only url is kept; other keys and their values are skipped, and an object without url
      // yields a null imgUrl.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> imgUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RenditionSchema(
        imgUrl = imgUrl
    )
  }

  /**
   * A null schema throws rather than writing JSON null, so use nullSafe() when null must be
   * written.
   */
  override fun toJson(writer: JsonWriter, schema: RenditionSchema?) {
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, schema.imgUrl)
    writer.endObject()
  }
}
