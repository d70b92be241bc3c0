/*
 * Converts a TargetApi to and from a JSON object with the names apikey and target, skipping any
 * other names. A bitmask tracks which of the two were read. Only when both were read does fromJson
 * call the primary constructor. Otherwise it calls a cached synthetic constructor that fills the
 * missing one from its declared default.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class TargetApiJsonAdapter(moshi: Moshi) : JsonAdapter<TargetApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apikey", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apikey")

  /**
   * Found lazily the first time a name is missing, then reused for every later call.
   */
  @Volatile
  private var constructorRef: Constructor<TargetApi>? = null

  /**
   * The capacity 31 is 21 for the prefix, 9 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TargetApi").append(')') }

  override fun fromJson(reader: JsonReader): TargetApi {
    var apikey: String? = null
    var target: String? = null
    // Bit 0 stands for apikey and bit 1 for target, and each is cleared when its name is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          apikey = stringAdapter.fromJson(reader)
          // A JSON null throws instead of falling back to the default, because only an absent name
          // keeps its bit set.
          if (apikey == null) {
            throw Util.unexpectedNull("apikey", "apikey", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          target = stringAdapter.fromJson(reader)
          if (target == null) {
            throw Util.unexpectedNull("target", "target", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For example, with only apikey read, the mask is 0xfffffffe; bit 1 stays set, so target takes
    // its default through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TargetApi(apikey!!, target!!)
    }
    val localConstructor: Constructor<TargetApi> = this.constructorRef
        ?: TargetApi::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that selects the synthetic constructor.
    return localConstructor.newInstance(apikey, target, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TargetApi?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("apikey")
    stringAdapter.toJson(writer, value_.apikey)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
