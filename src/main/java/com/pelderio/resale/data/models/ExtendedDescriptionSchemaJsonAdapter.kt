/*
 * Converts ExtendedDescriptionSchema to and from a JSON object with keys assets, description and
 * title, using adapters taken from the Moshi instance at construction. fromJson accepts the keys
 * in any order and drops unknown ones, while toJson always writes them in one fixed order.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [ExtendedDescriptionSchema].
 *
 * [fromJson] parses incoming JSON, [toJson] serializes back, and the `options`
 * array is the field-name lookup table consumed by the Moshi reader.
 */
class ExtendedDescriptionSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedDescriptionSchema>() {
  /**
   * The position in this list is the index selectName returns, so it must stay in step with the
   * when branches in fromJson: assets 0, description 1, title 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assets", "description", "title")

  /**
   * Nullable adapter for the `assets` field.
   */
  private val nullableListOfAssetSchemaAdapter: JsonAdapter<List<AssetSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AssetSchema::class.java), emptySet(), "assets")

  /**
   * Nullable adapter for the `description` and `title` fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ExtendedDescriptionSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): ExtendedDescriptionSchema {
    var assets: List<AssetSchema>? = null
    var description: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins, and a key that never
      // appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> assets = nullableListOfAssetSchemaAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendedDescriptionSchema(
        assets = assets,
        description = description,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedDescriptionSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and whether that null pair reaches the
    // output is left to the writer's null setting.
    writer.beginObject()
    writer.name("assets")
    nullableListOfAssetSchemaAdapter.toJson(writer, value_.assets)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
