/*
 * Reads and writes EvParsedErrors as a JSON object with five string keys, all read through one
 * shared nullable String adapter. fromJson fills local variables as keys arrive, in any order. It
 * clears one bit per recognised key and skips the rest. If all five keys were seen it calls the
 * plain constructor. Otherwise it uses Kotlin's default-argument constructor, which it finds by
 * reflection on first need and keeps in constructorRef. toJson writes the five keys in a fixed
 * order and rejects a null value with a NullPointerException.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EvParsedErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvParsedErrors>() {
  /**
   * Indexes follow this order, so the JSON key "error_reference" maps to index 4 and thus to
   * errorReference. Keys are matched exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage",
      "errorLevel", "errorType", "error_reference")

  /**
   * One String adapter serves all five fields. The "errorCode" argument only names the property
   * for the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<EvParsedErrors>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("EvParsedErrors").append(')')
  }

  override fun fromJson(reader: JsonReader): EvParsedErrors {
    var errorCode: String? = null
    var errorMessage: String? = null
    var errorLevel: String? = null
    var errorType: String? = null
    var errorReference: String? = null

    // A set bit marks a property absent from the JSON, so its default value applies
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present: the field becomes null and its bit is
          // cleared. A repeated key overwrites the earlier value.
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          errorLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          errorType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          errorReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 means bits 0 through 4 are all cleared, so every key appeared. For example,
    // {"errorCode":"E1","errorMessage":"m"} leaves -4, so the reflective path runs with bits 2, 3
    // and 4 set.
    if (mask0 == -32) {
      return EvParsedErrors(
          errorCode = errorCode,
          errorMessage = errorMessage,
          errorLevel = errorLevel,
          errorType = errorType,
          errorReference = errorReference
      )
    }
    val localConstructor: Constructor<EvParsedErrors> = this.constructorRef
        ?: EvParsedErrors::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask goes in after the five fields, and null fills the marker parameter.
    return localConstructor.newInstance(errorCode, errorMessage, errorLevel, errorType,
        errorReference, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: EvParsedErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    // Null properties are still passed to the delegate. Whether the name and null pair appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("errorLevel")
    nullableStringAdapter.toJson(writer, value_.errorLevel)
    writer.name("errorType")
    nullableStringAdapter.toJson(writer, value_.errorType)
    writer.name("error_reference")
    nullableStringAdapter.toJson(writer, value_.errorReference)
    writer.endObject()
  }
}
