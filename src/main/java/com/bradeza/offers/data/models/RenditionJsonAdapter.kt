/*
 * Maps a Rendition to and from a JSON object whose only field is "url", which may be null. Keys
 * other than "url" are skipped when reading.
 */
package com.bradeza.offers.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@SuppressWarnings("all")
@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
public class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>() {
  /**
   * selectName matches names against this list, returning 0 for "url" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Rendition").append(')') }

  override fun fromJson(reader: JsonReader): Rendition {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null gives a null url. If "url" appears twice, the last value wins.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rendition(
        url = url
    )
  }

  /**
   * A null Rendition throws instead of writing a JSON null. Callers that need nulls wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Rendition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
