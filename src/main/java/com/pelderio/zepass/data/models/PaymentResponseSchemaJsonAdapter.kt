/*
 * Converts PaymentResponseSchema to and from a JSON object with optional keys resultCode and
 * authorizedAmount, each read and written by its own Moshi adapter. fromJson records in mask0
 * which keys it saw, clearing bit 0 for resultCode and bit 1 for authorizedAmount. When both were
 * seen it calls the data-class constructor; otherwise the cached defaults constructor receives the
 * mask. toJson writes both keys in that order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentResponseSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "authorizedAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultCode")

  private val nullableAuthorizedAmountSchemaAdapter: JsonAdapter<AuthorizedAmountSchema?> =
      moshi.adapter(AuthorizedAmountSchema::class.java, emptySet(), "authorizedAmount")

  /**
   * Filled on the first parse that misses a key and reused by every later one.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentResponseSchema>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentResponseSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentResponseSchema {
    var resultCode: String? = null
    var authorizedAmount: AuthorizedAmountSchema? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resultCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          authorizedAmount = nullableAuthorizedAmountSchemaAdapter.fromJson(reader)
          // Bit 1 belongs to authorizedAmount; bit order follows the constructor parameter order.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. Example: JSON holding only resultCode leaves
    // mask0 at 0xfffffffe, with bit 1 still set, so authorizedAmount takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      PaymentResponseSchema(
          resultCode = resultCode,
          authorizedAmount = authorizedAmount,
      )
    } else {
      // Bits still set in mask0 mark properties that take their default values.
      val localConstructor: Constructor<PaymentResponseSchema> =
          this.constructorRef ?: PaymentResponseSchema::class.java.getDeclaredConstructor(String::class.java,
          AuthorizedAmountSchema::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor signature
      // requires.
      localConstructor.newInstance(
          resultCode,
          authorizedAmount,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: PaymentResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCode")
    nullableStringAdapter.toJson(writer, value_.resultCode)
    writer.name("authorizedAmount")
    nullableAuthorizedAmountSchemaAdapter.toJson(writer, value_.authorizedAmount)
    writer.endObject()
  }
}
