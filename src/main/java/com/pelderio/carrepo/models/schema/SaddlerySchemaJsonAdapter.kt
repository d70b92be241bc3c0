/*
 * Converts SaddlerySchema to and from JSON with the keys code and label, both read and written
 * through one nullable string adapter. Reading clears one mask bit per key seen. It then calls the
 * primary constructor if both keys appeared, or otherwise a cached reflective constructor that
 * applies defaults for the rest. Writing emits both keys in that order.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaddlerySchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaddlerySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(capacity = 36) {
      append("GeneratedJsonAdapter(SaddlerySchema)")
  }

  @Volatile
  private var constructorRef: Constructor<SaddlerySchema>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): SaddlerySchema? {
    // Bit 0 tracks code and bit 1 tracks label; a bit still set at the end marks a key that never
    // appeared.
    var mask = -1
    var code: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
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
    // Example: input holding only code yields -1 and not 1, which is -2, so this test fails and
    // label is defaulted by the reflective constructor.
    if (mask == -4) {
      return SaddlerySchema(
          code = code,
          label = label
      )
    } else {
      return this.constructorRef.run {
        if (this == null) {
          val localConstructor: Constructor<SaddlerySchema> =
              SaddlerySchema::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this@SaddlerySchemaJsonAdapter.constructorRef = localConstructor
          localConstructor
        } else {
          this
        }
      }.newInstance(code, label, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, schema: SaddlerySchema?) {
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null field values are passed to the string adapter rather than leaving the key out.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, schema.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, schema.label)
    writer.endObject()
  }
}
