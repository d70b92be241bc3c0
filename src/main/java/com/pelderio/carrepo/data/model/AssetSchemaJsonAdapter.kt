/*
 * Reads and writes AssetSchema JSON objects through Moshi. fromJson walks the object's keys, sends
 * string values to one shared String adapter and the renditions array to a List<RenditionSchema>
 * adapter, and tracks the keys it saw in a bitmask. If all three keys appeared, the normal
 * constructor is used. Otherwise a cached reflective constructor supplies defaults for the missing
 * fields. toJson emits the three keys in a fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetSchema>() {
  /**
   * Index order here is what selectName returns, so it must stay in step with the 0, 1 and 2
   * branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetType", "viewpoint",
      "renditions")

  /**
   * Shared by assetType and viewpoint, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetType")

  /**
   * Built from a parameterized List type so Moshi resolves a RenditionSchema adapter for each
   * array element.
   */
  private val nullableListOfRenditionSchemaAdapter: JsonAdapter<List<RenditionSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RenditionSchema::class.java),
      emptySet(), "renditions")

  @Volatile
  private var constructorRef: Constructor<AssetSchema>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AssetSchema").append(')') }

  override fun fromJson(reader: JsonReader): AssetSchema {
    var assetType: String? = null
    var viewpoint: String? = null
    var renditions: List<RenditionSchema>? = null
    // Branches clear bit 0, 1 or 2 for assetType, viewpoint and renditions respectively.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assetType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          viewpoint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          renditions = nullableListOfRenditionSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has exactly the low three bits cleared; JSON with only renditions gives
    // 0xfffffffb and falls through to the reflective constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AssetSchema(
          assetType = assetType,
          viewpoint = viewpoint,
          renditions = renditions
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<AssetSchema> = this.constructorRef ?:
        AssetSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Unset fields keep their bit set, so the constructor uses the declared null default for them;
    // the final null stands for the marker argument.
    return localConstructor.newInstance(
        assetType,
        viewpoint,
        renditions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order the input had, and renditions are
    // serialized element by element through the list adapter.
    writer.beginObject()
    writer.name("assetType")
    nullableStringAdapter.toJson(writer, value_.assetType)
    writer.name("viewpoint")
    nullableStringAdapter.toJson(writer, value_.viewpoint)
    writer.name("renditions")
    nullableListOfRenditionSchemaAdapter.toJson(writer, value_.renditions)
    writer.endObject()
  }
}
