/*
 * Converts CarSegment objects to and from JSON for Moshi, sending code, label and group through
 * one shared nullable String delegate. fromJson marks each name it reads by clearing a bit in a
 * mask. It then uses the plain constructor when all three names were seen, or a cached reflective
 * defaults constructor otherwise. toJson writes the three names in the same order as the options
 * table.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CarSegmentJsonAdapter(moshi: Moshi): JsonAdapter<CarSegment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<CarSegment>? = null

  /**
   * Capacity 32 is the length of the result: 21 prefix characters, 10 for the name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CarSegment").append(')') }

  public override fun fromJson(reader: JsonReader): CarSegment {
    var code: String? = null
    var label: String? = null
    var group: String? = null
    // Each bit that is still set marks a property absent from the JSON, left to its default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears bit 0, so code becomes null instead of its default.
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          group = nullableStringAdapter.fromJson(reader)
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

    // Only bits 0 to 2 are ever cleared, so a fully present object leaves 0xfffffff8, not 0.
    // Example: JSON with only "label" leaves 0xfffffffd and takes the defaults path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties were present, so the primary constructor can be used
      return CarSegment(
          code = code,
          label = label,
          group = group
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<CarSegment> = this.constructorRef ?: CarSegment::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The set bits in mask0 tell the defaults constructor which of the three parameters take
      // their declared default.
      return localConstructor.newInstance(
          code,
          label,
          group,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
}

  public override fun toJson(writer: JsonWriter, value_: CarSegment?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.endObject()
}
}
