/*
 * Reads and writes RequestResponse as a JSON object with one optional id key, and skips any other
 * keys. When id is present the plain constructor is used. When it is absent, a cached reflective
 * constructor receives a bitmask so the null default applies.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<RequestResponse>? = null

  /**
   * Capacity 37 is exactly the length of GeneratedJsonAdapter(RequestResponse): 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(
      37) {
    append("GeneratedJsonAdapter(").append("RequestResponse").append(')') } 

  override fun fromJson(reader: JsonReader): RequestResponse {
    var mask0 = -1
    var id: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so id was read; {} leaves -1 and takes the reflective
    // path, giving id = null.
    if (mask0 == 0xfffffffe.toInt()) {
      return RequestResponse(
          id = id,
      )
    } else {
      val localConstructor: Constructor<RequestResponse> =
        this.constructorRef ?:
            RequestResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    // A null id writes a JSON null, or Moshi drops the pair when the writer is not serializing
    // nulls.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
