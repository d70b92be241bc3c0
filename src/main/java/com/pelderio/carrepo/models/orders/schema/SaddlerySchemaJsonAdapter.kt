/*
 * Converts SaddlerySchema to and from a JSON object with the keys "code" and "label", and one
 * nullable String adapter handles both. fromJson clears one mask bit for each key it finds. It
 * uses that mask to choose between the primary constructor and the cached default-argument
 * constructor. toJson requires a non-null value.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class SaddlerySchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaddlerySchema>() {
  /**
   * selectName returns the position in this list, so 0 is "code" and 1 is "label". If this list is
   * reordered, the branches in fromJson must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "label")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<SaddlerySchema>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SaddlerySchema").append(')') }

  public override fun fromJson(reader: JsonReader): SaddlerySchema {
    var code: String? = null
    var label: String? = null
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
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
    if (`mask0` == 0xfffffffc.toInt()) {
      // Everything is present, we can call the constructor directly.
      return SaddlerySchema(
          code = code,
          label = label
      )
    }
    // Some values are missing: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<SaddlerySchema> = this.constructorRef
        ?: SaddlerySchema::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The mask tells the Kotlin default-argument constructor which parameters to replace with
    // their defaults, and the trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        code,
        label,
        `mask0`,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SaddlerySchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

}
