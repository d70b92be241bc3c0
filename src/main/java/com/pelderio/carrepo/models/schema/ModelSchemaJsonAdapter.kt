/*
 * Reads and writes ModelSchema as a JSON object with code and label keys, using one nullable
 * String adapter from Moshi for both. fromJson tracks which keys appeared by clearing bits in a
 * mask. It calls the constructor directly when both keys are present, and otherwise uses Kotlin's
 * default-argument constructor, which it resolves once by reflection and caches.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ModelSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModelSchema>() {
  /**
   * selectName returns 0 for code, 1 for label and -1 for any other name; the when branches depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ModelSchema>? = null

  /**
   * 33 is the exact length of the built text: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ModelSchema").append(')') }

  override fun fromJson(reader: JsonReader): ModelSchema {
    var code: String? = null
    var label: String? = null
    // An explicit JSON null still clears the key's bit, and a duplicate key replaces the value
    // read before it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so code and label were both present.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present, call the constructor directly
      return ModelSchema(
          code = code,
          label = label
      )
    }
    // Reflection with all arguments
    val localConstructor: Constructor<ModelSchema> = this.constructorRef ?:
        ModelSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // An object with only code leaves the mask at 0xfffffffd, so bit 1 makes label default to
    // null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        code,
        label,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModelSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, and the writer's serializeNulls setting decides whether
    // null-valued pairs are kept.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
