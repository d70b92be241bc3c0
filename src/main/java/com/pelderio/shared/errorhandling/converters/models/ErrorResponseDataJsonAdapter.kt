/*
 * Converts ErrorResponseData to and from a JSON object, handing each field to a nested Moshi
 * adapter built once in the constructor. fromJson records in a bit mask which of the four keys
 * appeared. It then builds the object with the primary constructor when all four did, or with
 * Kotlin's synthetic defaults constructor, found by reflection and cached, when any was missing.
 * toJson writes all four keys in a fixed order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [ErrorResponseData].
 */
public class ErrorResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponseData>() {
  /**
   * selectName returns the index of the matched key in this list, so this order must match the
   * when branches in fromJson: 0 type, 1 messages, 2 error_reference, 3 errors.
   */
  private val options: Options = Options.of("type", "messages", "error_reference", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfGeneralErrorResponseMessageAdapter:
      JsonAdapter<List<GeneralErrorResponseMessage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GeneralErrorResponseMessage::class.java), emptySet(), "messages")

  private val nullableListOfGeneralErrorAdapter: JsonAdapter<List<GeneralError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GeneralError::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<ErrorResponseData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ErrorResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorResponseData {
    var type: String? = null
    var messages: List<GeneralErrorResponseMessage>? = null
    var errorReference: String? = null
    var errors: List<GeneralError>? = null
    // Starts with all bits set; each key read clears its bit, so a bit still set at the end tells
    // the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          messages = nullableListOfGeneralErrorResponseMessageAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          errorReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          errors = nullableListOfGeneralErrorAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the four low bits cleared, meaning every key was present, even as JSON null,
    // so no defaults are needed.
    if (mask0 == 0xfffffff0.toInt()) {
      return ErrorResponseData(type, messages, errorReference, errors)
    } else {
      val localConstructor: Constructor<ErrorResponseData> = this.constructorRef ?:
          ErrorResponseData::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: JSON holding only "type" leaves mask0 at 0xfffffffe, so bits 1 to 3 make the
      // constructor default messages, errorReference and errors; the trailing marker argument is
      // passed as null.
      return localConstructor.newInstance(type,
          messages,
          errorReference,
          errors,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("messages")
    nullableListOfGeneralErrorResponseMessageAdapter.toJson(writer, value_.messages)
    writer.name("error_reference")
    nullableStringAdapter.toJson(writer, value_.errorReference)
    writer.name("errors")
    nullableListOfGeneralErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
