/*
 * Converts StructuredFormatting to and from JSON objects with the keys main_text and
 * secondary_text, using one nullable String adapter for both. fromJson reads the keys in any order
 * and records in a bit mask which ones were present. It then builds the object either directly or
 * through the Kotlin defaults constructor, which it finds by reflection and keeps in
 * constructorRef. toJson writes both keys from the object's properties.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class StructuredFormattingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StructuredFormatting>() {
  /**
   * The position of each name here is what selectName returns below: 0 for main_text, 1 for
   * secondary_text, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main_text", "secondary_text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mainText")

  @Volatile
  private var constructorRef: Constructor<StructuredFormatting>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StructuredFormatting").append(')')
  }

  override fun fromJson(reader: JsonReader): StructuredFormatting {
    var localConstructor: Constructor<StructuredFormatting>? = constructorRef
    var mainText: String? = null
    var secondaryText: String? = null

    reader.beginObject()
    // All bits start set, and a cleared bit marks a parameter that was read from JSON: bit 0 for
    // mainText and bit 1 for secondaryText.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mainText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secondaryText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffc only when both keys were read. For example, if only main_text is present
    // the mask is 0xfffffffe, so bit 1 tells the defaults constructor to use secondaryText's
    // default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StructuredFormatting(
          mainText = mainText,
          secondaryText = secondaryText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      localConstructor = this.constructorRef ?: StructuredFormatting::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(mainText, secondaryText, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StructuredFormatting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main_text")
    nullableStringAdapter.toJson(writer, value_.mainText)

    writer.name("secondary_text")
    nullableStringAdapter.toJson(writer, value_.secondaryText)

    writer.endObject()
  }
}
