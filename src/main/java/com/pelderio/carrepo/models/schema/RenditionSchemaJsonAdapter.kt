/*
 * Converts RenditionSchema to and from JSON, reading resolutionType and url with one shared
 * nullable string adapter. fromJson records which keys appeared in a bit mask. It calls the
 * primary constructor when both keys appeared, and otherwise a cached reflective constructor that
 * fills defaults for the missing ones. toJson writes both keys.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenditionSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenditionSchema>() {
  /**
   * Index 0 clears mask bit value 1 and index 1 clears bit value 2, so this order must match
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resolutionType", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resolutionType")

  override fun toString(): String = buildString(capacity = 37) {
      append("GeneratedJsonAdapter(RenditionSchema)")
  }

  @Volatile
  private var constructorRef: Constructor<RenditionSchema>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RenditionSchema? {
    var mask = -1
    var resolutionType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resolutionType = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 were both cleared. Example: JSON with only url gives mask -3, so
    // resolutionType takes its default through the reflective path.
    if (mask == -4) {
      return RenditionSchema(
          resolutionType = resolutionType,
          url = url
      )
    } else {
      // The constructor is looked up once and cached in constructorRef; its last two parameters
      // are the mask and a null marker.
      return this.constructorRef.run {
        if (this == null) {
          val localConstructor: Constructor<RenditionSchema> =
              RenditionSchema::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this@RenditionSchemaJsonAdapter.constructorRef = localConstructor
          localConstructor
        } else {
          this
        }
      }.newInstance(resolutionType, url, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, schema: RenditionSchema?) {
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resolutionType")
    nullableStringAdapter.toJson(writer, schema.resolutionType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, schema.url)
    writer.endObject()
  }
}
