/*
 * Reads and writes ClosingTimeSchema JSON objects for Moshi. fromJson records each key it sees in
 * a bit mask. It then calls the constructor directly, or, if a key was absent, a cached reflective
 * defaults constructor. toJson writes both keys in a fixed order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ClosingTimeSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClosingTimeSchema>() {
  @Volatile
  private var constructorRef: Constructor<ClosingTimeSchema>? = null

  /**
   * selectName returns the index of a matched name (0 for hour, 1 for minutes) or -1 for any other
   * name, so this order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hour", "minutes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "hour")

  /**
   * The capacity of 39 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClosingTimeSchema").append(')') }

  override fun fromJson(reader: JsonReader): ClosingTimeSchema {
    var hour: Int? = null
    var minutes: Int? = null
    // Each bit still set marks a parameter that was not read and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hour = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          minutes = nullableIntAdapter.fromJson(reader)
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
    // Clearing bit 0 for hour and bit 1 for minutes from -1 leaves -4. So -4 means both keys
    // appeared, even if their values were JSON null; a missing key keeps its bit set.
    if (mask0 == -4) {
      // All defaulted parameters were read, call the constructor directly
      return ClosingTimeSchema(
          hour = hour,
          minutes = minutes
      )
    }
    // Call the synthetic defaults constructor so missing parameters take their defaults
    val localConstructor: Constructor<ClosingTimeSchema> = this.constructorRef
        ?: ClosingTimeSchema::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their defaults, and the
    // trailing null fills its marker parameter.
    return localConstructor.newInstance(hour, minutes, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ClosingTimeSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hour")
    nullableIntAdapter.toJson(writer, value_.hour)
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }
}
