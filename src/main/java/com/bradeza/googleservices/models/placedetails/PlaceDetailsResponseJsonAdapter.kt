/*
 * Turns a place details JSON object into PlaceDetailsResponse and back, handing the nested result
 * to the Result adapter. Reading fails if result is absent or null. A missing status instead falls
 * back to its default through a cached synthetic constructor, which is chosen by a bit mask.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [com.squareup.moshi.JsonAdapter] for [PlaceDetailsResponse].
 */
public class PlaceDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaceDetailsResponse>() {
  /**
   * Index 0 is result and index 1 is status, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "status")

  private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<PlaceDetailsResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PlaceDetailsResponse").append(')')
  }

  override fun toJson(writer: JsonWriter, value: PlaceDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PlaceDetailsResponse {
    var result: Result? = null
    var status: String? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // result has no default, so it clears no mask bit; if it is absent, missingProperty
        // catches that after the loop.
        0 -> result = resultAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
            reader)
        1 -> {
          status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 belongs to result and is never cleared, so 0xfffffffd means only that status was read.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaceDetailsResponse(
              result = result ?: throw missingProperty("result", "result", reader),
          status = status as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlaceDetailsResponse> = this.constructorRef ?:
          PlaceDetailsResponse::class.java.getDeclaredConstructor(Result::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With status absent the mask stays -1, and the constructor replaces the null status with
      // its default.
      return localConstructor.newInstance(
          result ?: throw missingProperty("result", "result", reader),
          status,
          mask0,
          null
      )
    }
  }
}
