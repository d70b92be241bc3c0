/*
 * Converts Start to and from a JSON object with the keys address, lon and lat. Reading records
 * which keys appeared in a bit mask. If all three were seen, it builds Start directly. Otherwise
 * it goes through the Kotlin defaults constructor, so missing keys get their declared defaults.
 * Writing always emits all three keys.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StartJsonAdapter(moshi: Moshi) : JsonAdapter<Start>() {
  /**
   * Caches the defaults constructor found by reflection so the lookup happens once, while
   * concurrent first calls may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Start>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("address", "lon", "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lon")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Start").append(')')
    }

  override fun fromJson(reader: JsonReader): Start {
    var address: String? = null
    var lon: Double? = 0.0
    var lat: Double? = 0.0
    // Starts with every bit set, and reading address, lon or lat clears bit 0, 1 or 2
    // respectively.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default value.
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
              reader)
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
    // Example: if only address is present, the mask is 0xfffffffe, not 0xfffffff8. The lon and lat
    // bits stay set, so the defaults constructor fills those fields with 0.0.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present: invoke the constructor directly
      return Start(address as String, lon!!, lat!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Start> = this.constructorRef ?:
          Start::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          address,
          lon,
          lat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Start?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever the input order was, and unknown keys skipped
    // on read are not reproduced.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
