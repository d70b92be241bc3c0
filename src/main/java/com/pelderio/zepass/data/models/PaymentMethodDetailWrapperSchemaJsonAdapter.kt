/*
 * Reads and writes a PaymentMethodDetailWrapperSchema as a JSON object with one optional key,
 * paymentMethodDetail, whose value goes through the Moshi adapter for PaymentMethodDetailSchema.
 * fromJson records in a bit mask whether the key was seen. If it was, fromJson calls the plain
 * constructor; if not, it uses a cached reflective defaults constructor. toJson always writes the
 * key.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentMethodDetailWrapperSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodDetailWrapperSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodDetail")

  private val nullablePaymentMethodDetailSchemaAdapter:
      JsonAdapter<PaymentMethodDetailSchema?> =
      moshi.adapter(PaymentMethodDetailSchema::class.java, emptySet(), "paymentMethodDetail")

  @Volatile
  private var constructorRef: Constructor<PaymentMethodDetailWrapperSchema>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PaymentMethodDetailWrapperSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentMethodDetailWrapperSchema {
    var paymentMethodDetail: PaymentMethodDetailSchema? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethodDetail = nullablePaymentMethodDetailSchemaAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null counts as
          // supplied rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present mask0 becomes 0xfffffffe and the data-class constructor runs;
    // with it absent mask0 stays -1, so the defaults constructor fills paymentMethodDetail.
    return if (mask0 == 0xfffffffe.toInt()) {
      PaymentMethodDetailWrapperSchema(
          paymentMethodDetail = paymentMethodDetail,
      )
    } else {
      // Bits still set in mask0 mark properties that take their default values.
      val localConstructor: Constructor<PaymentMethodDetailWrapperSchema> =
          this.constructorRef ?: PaymentMethodDetailWrapperSchema::class.java.getDeclaredConstructor(
              PaymentMethodDetailSchema::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          paymentMethodDetail,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: PaymentMethodDetailWrapperSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodDetail")
    nullablePaymentMethodDetailSchemaAdapter.toJson(writer, value_.paymentMethodDetail)
    writer.endObject()
  }
}
