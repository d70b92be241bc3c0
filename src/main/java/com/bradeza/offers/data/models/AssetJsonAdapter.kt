/*
 * Converts Asset to and from JSON objects for Moshi, handing strings and the Rendition list to
 * adapters that Moshi resolves once at construction. fromJson matches each key against a fixed
 * options table by index, so the table's order must agree with the when branches, and toJson
 * always writes all three keys in that same order.
 */
package com.bradeza.offers.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class AssetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Asset>() {
  /**
   * Positions 0, 1 and 2 in this table are the branch numbers fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetRole", "assetType",
      "renditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetRole")

  private val nullableListOfNullableRenditionAdapter: JsonAdapter<List<Rendition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Rendition::class.java), emptySet(), "renditions")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Asset").append(')') }

  /**
   * A missing key leaves its field null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Asset? {
    var assetRole: String? = null
    var assetType: String? = null
    var renditions: List<Rendition>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assetRole = nullableStringAdapter.fromJson(reader)
        1 -> assetType = nullableStringAdapter.fromJson(reader)
        2 -> renditions = nullableListOfNullableRenditionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Asset(
        assetRole = assetRole,
        assetType = assetType,
        renditions = renditions
    )
  }

  /**
   * A null field still gets its key written, with the value passed to the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Asset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetRole")
    nullableStringAdapter.toJson(writer, value_.assetRole)
    writer.name("assetType")
    nullableStringAdapter.toJson(writer, value_.assetType)
    writer.name("renditions")
    nullableListOfNullableRenditionAdapter.toJson(writer, value_.renditions)
    writer.endObject()
  }
}
