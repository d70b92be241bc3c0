/*
 * Converts VoucherSchema to and from a JSON object with the keys "voucher" and "appName". fromJson
 * reads keys in any order and tracks which ones it saw in a bitmask. If both keys were present it
 * calls the primary constructor; otherwise it uses Kotlin's defaults constructor, found by
 * reflection and cached.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoucherSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoucherSchema>() {
  /**
   * The option indexes 0 and 1 that selectName returns follow the order of these two names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voucher", "appName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "voucher")

  @Volatile
  private var constructorRef: Constructor<VoucherSchema>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VoucherSchema").append(')') }

  override fun fromJson(reader: JsonReader): VoucherSchema {
    var voucher: String? = null
    var appName: String? = null
    // Each bit cleared marks a property that was read; unread ones fall back to their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          voucher = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so no default is needed.
    return if (mask == 0xfffffffc.toInt()) {
      VoucherSchema(
        voucher = voucher,
        appName = appName
      )
    } else {
      // Any bit still set tells the defaults constructor to use that property's default. For
      // example, if only "voucher" was read, the mask is 0xfffffffe and appName falls back to
      // null.
      val localConstructor: Constructor<VoucherSchema> = this.constructorRef ?:
          VoucherSchema::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          voucher,
          appName,
          mask,
          null
      )
    }
  }

  /**
   * Both keys are always passed to the writer; whether a null value shows up in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VoucherSchema?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("voucher")
    nullableStringAdapter.toJson(writer, value_.voucher)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.endObject()
  }
}
