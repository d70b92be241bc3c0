/*
 * Reads and writes ErrorResponse as a JSON object with the keys "errorCode" and "errorMessage",
 * both handled by one nullable String adapter. Decoding tracks the keys present in a two-bit mask.
 * When either key is missing, it falls back to a defaults constructor that is looked up by
 * reflection and then cached. Encoding always writes both keys.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [ErrorResponse].
 */
public class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: Options = Options.of("errorCode", "errorMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(ErrorResponse)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var errorCode: String? = null
    var errorMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown keys are skipped, both name and value, so extra fields do not fail decoding
          // and leave the mask unchanged.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return ErrorResponse(errorCode, errorMessage)
    } else {
      val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
          ErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If only errorMessage arrived, mask0 is 0xfffffffe and errorCode takes the constructor's
      // declared default.
      return localConstructor.newInstance(errorCode, errorMessage, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
