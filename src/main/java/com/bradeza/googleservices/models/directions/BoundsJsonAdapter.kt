/*
 * Converts Bounds to and from a JSON object with the keys southwest and northeast, passing each
 * corner to the adapter Moshi supplies for its type. Neither field has a default, so no bit mask
 * or reflective constructor is needed. fromJson throws when a key is missing or null and otherwise
 * calls the constructor directly.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class BoundsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bounds>() {
  private val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast")

  /**
   * Looked up once when the adapter is built; the third argument names the property so that
   * Moshi's error messages can refer to it.
   */
  private val southwestAdapter: JsonAdapter<Southwest> = moshi.adapter(Southwest::class.java,
      emptySet(), "southwest")

  private val northeastAdapter: JsonAdapter<Northeast> = moshi.adapter(Northeast::class.java,
      emptySet(), "northeast")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Bounds").append(')')
  }

  override fun fromJson(reader: JsonReader): Bounds {
    var southwest: Southwest? = null
    var northeast: Northeast? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          southwest = southwestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southwest",
              "southwest", reader)
        }
        1 -> {
          northeast = northeastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northeast",
              "northeast", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra fields in the
          // response do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      return Bounds(
          southwest = southwest ?: throw Util.missingProperty("southwest", "southwest", reader),
          northeast = northeast ?: throw Util.missingProperty("northeast", "northeast", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Bounds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)

    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)

    writer.endObject()
  }
}
