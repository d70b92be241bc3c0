/*
 * Reads and writes AssetSchema as JSON through Moshi. The renditions array goes to a
 * List<RenditionSchema> adapter built from a parameterized type, so the element type is kept.
 * Unlike the optional fields in the other schemas, renditions is required: fromJson fails both on
 * an explicit null and on a missing key.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AssetSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetSchema>() {
  private val options: Options = Options.of("renditions")

  private val listOfRenditionSchemaAdapter: JsonAdapter<List<RenditionSchema>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RenditionSchema::class.java), emptySet(),
      "renditions")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AssetSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): AssetSchema {
    var _reader = reader
    var renditions: List<RenditionSchema>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit null fails here, and the error names both the property and the JSON key.
        0 -> renditions = listOfRenditionSchemaAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("renditions", "renditions", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // If the key never appeared, renditions is still null, so a missing-property error is thrown.
    // An empty array is accepted.
    return AssetSchema(
        renditions = renditions ?: throw Util.missingProperty("renditions", "renditions", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AssetSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("renditions")
    listOfRenditionSchemaAdapter.toJson(writer, value.renditions)
    writer.endObject()
  }
}
