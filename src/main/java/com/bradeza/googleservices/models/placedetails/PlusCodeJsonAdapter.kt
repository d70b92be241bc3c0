/*
 * Maps the compound_code and global_code JSON keys to PlusCode and back. Both fields go through
 * one shared String adapter, and a JSON null for either throws instead of falling back to the
 * default. When either key is missing, a cached synthetic constructor supplies the defaults,
 * guided by a two-bit mask.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [com.squareup.moshi.JsonAdapter] for [PlusCode].
 */
public class PlusCodeJsonAdapter(moshi: Moshi) : JsonAdapter<PlusCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("compound_code", "global_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "compoundCode")

  @Volatile
  private var constructorRef: Constructor<PlusCode>? = null

  /**
   * 30 is the exact length of GeneratedJsonAdapter(PlusCode).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PlusCode").append(')')
  }

  override fun toJson(writer: JsonWriter, value: PlusCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compound_code")
    stringAdapter.toJson(writer, value.compoundCode)
    writer.name("global_code")
    stringAdapter.toJson(writer, value.globalCode)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PlusCode {
    var compoundCode: String? = null
    var globalCode: String? = null

    // Bit 0 tracks compoundCode and bit 1 tracks globalCode; each is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          compoundCode = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("compoundCode", "compound_code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          globalCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("globalCode",
              "global_code", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key along with its whole value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, so both strings are present and the casts cannot fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlusCode(
          compoundCode = compoundCode as String,
          globalCode = globalCode as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlusCode> = this.constructorRef ?:
          PlusCode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For input with only compound_code the mask is 0xfffffffe. Bit 1 stays set, so globalCode
      // gets its default despite the null passed here.
      return localConstructor.newInstance(
          compoundCode,
          globalCode,
          mask0,
          null
      )
    }
  }
}
