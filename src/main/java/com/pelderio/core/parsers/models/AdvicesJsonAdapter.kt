/*
 * Converts Advices to and from JSON by reading keys through a fixed name table and handing each
 * value to an adapter obtained from the supplied Moshi instance. fromJson records in a bit mask
 * which defaulted parameters it actually read. If all were read, it calls the constructor
 * directly. Otherwise it calls, by reflection, the constructor Kotlin provides for default
 * arguments, which takes the mask and a marker and fills absent fields with their declared
 * defaults. toJson writes both keys every time, including a null response.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AdvicesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Advices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxSectionNb",
      "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxSectionNb")

  private val nullableListOfResponseItemAdapter: JsonAdapter<List<ResponseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResponseItem::class.java), emptySet(),
      "response")

  @Volatile
  private var constructorRef: Constructor<Advices>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Advices").append(')') }

  override fun fromJson(reader: JsonReader): Advices {
    var maxSectionNb: Int? = 0
    var response: List<ResponseItem>? = null
    // Starts with all bits set, and each cleared bit marks a defaulted parameter found in the
    // JSON; reading maxSectionNb clears bit 0, giving 0xFFFFFFFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the default of zero.
          maxSectionNb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSectionNb",
              "maxSectionNb", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          response = nullableListOfResponseItemAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Advices(
          maxSectionNb = maxSectionNb as Int,
          response = response
      )
    }
    // The constructor is cached after the first lookup; concurrent first calls may each look it
    // up, and the volatile field makes the stored reference visible to other threads.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Advices> = this.constructorRef ?: Advices::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        maxSectionNb,
        response,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Advices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxSectionNb")
    intAdapter.toJson(writer, value_.maxSectionNb)
    writer.name("response")
    nullableListOfResponseItemAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
