/*
 * Converts Version objects to and from JSON objects with code and label keys. One string delegate
 * reads both fields, and unknown keys are skipped. A bit mask of the keys seen picks either direct
 * construction or a cached reflective default-filling constructor.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class VersionJsonAdapter(moshi: Moshi) : JsonAdapter<Version>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Version>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Version").append(')')
  }

  override fun fromJson(reader: JsonReader): Version {
    var code: String? = null
    var label: String? = null
    // Bit 0 tracks code and bit 1 tracks label. If label is missing, mask0 ends at 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays.
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were read, so no defaults need to be applied.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Version(
          code = code,
          label = label
      )
    }
    // The parameter types are code, label, the int mask and the marker, matching the newInstance
    // arguments below.
    val localConstructor: Constructor<Version> = this.constructorRef
        ?: Version::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 lets the constructor default each field whose bit is still set.
    return localConstructor.newInstance(code, label, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Version?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
