/*
 * Reads and writes EvGeneralErrorResponse as a JSON object with the keys "code" and
 * "evErrorResponse", passing each value to a delegate adapter taken from the Moshi instance at
 * construction. fromJson records in a bit mask which keys appeared. When both appeared it calls
 * the plain constructor. Otherwise it uses Kotlin's default-argument constructor, which it looks
 * up once by reflection and then caches. toJson always hands both names to the writer in the same
 * order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EvGeneralErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvGeneralErrorResponse>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 for "code", 1 for "evErrorResponse"
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "evErrorResponse")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableEvErrorResponseAdapter: JsonAdapter<EvErrorResponse?> =
      moshi.adapter(EvErrorResponse::class.java, emptySet(), "evErrorResponse")

  @Volatile
  private var constructorRef: Constructor<EvGeneralErrorResponse>? = null

  /**
   * A capacity of 44 is the exact length of "GeneratedJsonAdapter(EvGeneralErrorResponse)".
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("EvGeneralErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EvGeneralErrorResponse {
    var code: Int? = null
    var evErrorResponse: EvErrorResponse? = null
    // A set bit marks a property absent from the JSON, so its default value applies
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          evErrorResponse = nullableEvErrorResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits leaves ...11111100, which is -4. For example, {"code":5} alone gives -2,
    // so it falls through and evErrorResponse takes its default.
    if (mask0 == -4) {
      return EvGeneralErrorResponse(
          code = code,
          evErrorResponse = evErrorResponse
      )
    }
    val localConstructor: Constructor<EvGeneralErrorResponse> = this.constructorRef
        ?: EvGeneralErrorResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            EvErrorResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(code, evErrorResponse, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: EvGeneralErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("evErrorResponse")
    nullableEvErrorResponseAdapter.toJson(writer, value_.evErrorResponse)
    writer.endObject()
  }
}
