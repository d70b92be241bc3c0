/*
 * Converts a ResponseItem to and from a JSON object with the names urlType, idSection, idQuestion
 * and url. fromJson fills local slots from the reader and records in a bitmask which names
 * appeared. If all four appeared it calls the primary constructor; otherwise it calls a cached
 * reflective constructor that applies the class defaults. toJson writes all four names in a fixed
 * order.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseItem>() {
  /**
   * selectName returns an index into this list, so this order fixes the branch numbers used in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("urlType", "idSection",
      "idQuestion", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "idSection")

  /**
   * Looked up on the first partial object. Concurrent first calls may each do the lookup, which
   * only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseItem>? = null

  /**
   * The capacity 34 is the exact length: 21 for the prefix, 12 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseItem").append(')') }

  override fun fromJson(reader: JsonReader): ResponseItem {
    var urlType: String? = null
    // These zeros only fill the primitive int slots when defaults are applied; the mask decides
    // which values the object keeps.
    var idSection: Int? = 0
    var idQuestion: Int? = 0
    var url: String? = null
    // Each of the low four bits stands for one parameter and is cleared when its name is read. Any
    // bit still set tells the synthetic constructor to use that parameter's default.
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
          urlType = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here rather than treated as an absent name.
          if (urlType == null) {
            throw Util.unexpectedNull("urlType", "urlType", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          idSection = intAdapter.fromJson(reader)
          if (idSection == null) {
            throw Util.unexpectedNull("idSection", "idSection", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          idQuestion = intAdapter.fromJson(reader)
          if (idQuestion == null) {
            throw Util.unexpectedNull("idQuestion", "idQuestion", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // For example, if only urlType and url are present, the mask becomes 0xfffffff6, so idSection
    // and idQuestion take their defaults on the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseItem(urlType!!, idSection!!, idQuestion!!, url!!)
    }
    val localConstructor: Constructor<ResponseItem> = this.constructorRef
        ?: ResponseItem::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(urlType, idSection, idQuestion, url, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ResponseItem?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("urlType")
    stringAdapter.toJson(writer, value_.urlType)
    writer.name("idSection")
    intAdapter.toJson(writer, value_.idSection)
    writer.name("idQuestion")
    intAdapter.toJson(writer, value_.idQuestion)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
