/*
 * Moshi adapter for ErrorResponseSchema, whose single key "errors" is decoded as a list of
 * ErrorSchema through a nested list adapter. Decoding skips unknown keys. A one-bit mask then
 * chooses between the primary constructor and a cached reflective defaults constructor.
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
 * JsonAdapter for [ErrorResponseSchema].
 */
public class ErrorResponseSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponseSchema>() {
  private val options: Options = Options.of("errors")

  /**
   * Built once from the parameterized type List<ErrorSchema>, so each element goes through the
   * ErrorSchema adapter of the same Moshi instance.
   */
  private val nullableListOfErrorSchemaAdapter: JsonAdapter<List<ErrorSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorSchema::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<ErrorResponseSchema>? = null

  /**
   * Capacity 41 matches "GeneratedJsonAdapter(ErrorResponseSchema)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ErrorResponseSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorResponseSchema {
    var errors: List<ErrorSchema>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errors = nullableListOfErrorSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe has bit 0 cleared, so "errors" was present, possibly as null.
    if (mask0 == 0xfffffffe.toInt()) {
      return ErrorResponseSchema(errors)
    } else {
      val localConstructor: Constructor<ErrorResponseSchema> = this.constructorRef ?:
          ErrorResponseSchema::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // An object without "errors", such as {}, keeps mask0 at -1, so errors takes its default of
      // null.
      return localConstructor.newInstance(errors, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfErrorSchemaAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
