/*
 * Maps BatterySchema to and from JSON objects with Moshi. fromJson reads the three string keys
 * through one String adapter, skips any other key, and clears one mask bit per key found. A fully
 * cleared mask calls the constructor directly; otherwise a cached reflective constructor fills the
 * missing fields with defaults. toJson writes all three keys in order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatterySchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatterySchema>() {
  /**
   * selectName returns 0, 1 or 2 by this order, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

  /**
   * A single String adapter serves code, label and group.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Cached after the first reflective lookup so later partial objects skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<BatterySchema>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BatterySchema").append(')') }

  override fun fromJson(reader: JsonReader): BatterySchema {
    var code: String? = null
    var label: String? = null
    var group: String? = null
    // Starts with all bits set; bits 0, 1 and 2 are cleared as code, label and group are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // Only JSON containing code, label and group reaches 0xfffffff8; JSON missing group, for
    // instance, leaves 0xfffffffc and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BatterySchema(
          code = code,
          label = label,
          group = group
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<BatterySchema> = this.constructorRef ?:
        BatterySchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the defaults constructor's order: code, label, group, the mask of
    // parameters to default, then null for the marker.
    return localConstructor.newInstance(
        code,
        label,
        group,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BatterySchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, with null ones passed to the delegate adapter so the writer's
    // null handling decides whether they appear.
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
