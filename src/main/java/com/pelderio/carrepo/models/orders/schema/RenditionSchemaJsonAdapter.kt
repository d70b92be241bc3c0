/*
 * Reads and writes RenditionSchema as a JSON object with the keys "resolutionType" and "url", and
 * one nullable String adapter handles both. fromJson tracks which keys appeared in a bitmask. It
 * then builds the object either through the primary constructor or through a default-argument
 * constructor that it finds by reflection and caches in constructorRef.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class RenditionSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenditionSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resolutionType",
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resolutionType")

  @Volatile
  private var constructorRef: Constructor<RenditionSchema>? = null

  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RenditionSchema").append(')') }

  public override fun fromJson(reader: JsonReader): RenditionSchema {
    var resolutionType: String? = null
    var url: String? = null
    // Every bit starts set, and a bit that is still set at the end marks a parameter left to its
    // default: bit 0 for resolutionType and bit 1 for url.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resolutionType = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xfffffffc. If only url was present the mask is
    // 0xfffffffd and the fallback path runs.
    if (`mask0` == 0xfffffffc.toInt()) {
      // Everything is present, we can call the constructor directly.
      return RenditionSchema(
          resolutionType = resolutionType,
          url = url
      )
    }
    // Some values are missing: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<RenditionSchema> = this.constructorRef
        ?: RenditionSchema::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(
        resolutionType,
        url,
        `mask0`,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: RenditionSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resolutionType")
    nullableStringAdapter.toJson(writer, value.resolutionType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

}
