/*
 * Reads and writes RenaultAssistance as a JSON object whose only key is phone_number. fromJson
 * skips unknown keys and notes in a bitmask whether phone_number was read. It then either calls
 * the constructor directly or calls a cached reflective constructor that applies the default.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenaultAssistanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenaultAssistance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  @Volatile
  private var constructorRef: Constructor<RenaultAssistance>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RenaultAssistance").append(')') }

  override fun fromJson(reader: JsonReader): RenaultAssistance {
    var phoneNumber: String? = null
    // Bit 0 stays set unless phone_number is read, so it marks the one property that may need its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws instead of using the default.
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only after the key was read; otherwise it is still -1, and
    // phoneNumber goes in as null with its default applied by the synthetic constructor.
    return if (mask0 == (0xfffffffe).toInt()) {
      RenaultAssistance(
        phoneNumber = phoneNumber as String
      )
    } else {
      val localConstructor: Constructor<RenaultAssistance> =
          this.constructorRef ?:
          RenaultAssistance::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          phoneNumber,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; callers must wrap the adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: RenaultAssistance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
