/*
 * Reads and writes HarmonySchema as a JSON object with code and label keys, both handled by one
 * nullable String adapter from Moshi. fromJson clears one mask bit for each key it sees. If both
 * keys appeared it builds the object directly; if either was missing it uses Kotlin's
 * default-argument constructor, found once by reflection and then cached.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HarmonySchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HarmonySchema>() {
  /**
   * Index 0 is code and index 1 is label, matching the when branches and the mask bits 0x1 and
   * 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<HarmonySchema>? = null

  /**
   * 35 is the exact length of the built text: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HarmonySchema").append(')') }

  override fun fromJson(reader: JsonReader): HarmonySchema {
    var code: String? = null
    var label: String? = null
    // A repeated key overwrites the earlier value, and an explicit JSON null still clears that
    // key's bit.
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present, call the constructor directly
      return HarmonySchema(
          code = code,
          label = label
      )
    }
    // Reflection with all arguments
    val localConstructor: Constructor<HarmonySchema> = this.constructorRef ?:
        HarmonySchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // If only label was present, the mask is 0xfffffffe, so bit 0 makes code take its default
    // null. The final null fills the marker parameter.
    return localConstructor.newInstance(
        code,
        label,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HarmonySchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written. For null values, the writer's serializeNulls setting decides
    // whether each pair appears.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
