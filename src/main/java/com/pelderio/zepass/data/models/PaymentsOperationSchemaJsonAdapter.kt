/*
 * Converts PaymentsOperationSchema to and from a JSON object with three optional keys:
 * totalAmount, paymentsOperation and paymentResponse. Each key goes through its own Moshi adapter,
 * and the last one parses a nested PaymentResponseSchema. fromJson clears one bit of mask0 per key
 * seen, so the bits left set name the properties to default. With all three seen it calls the
 * data-class constructor directly; otherwise it builds the object through the cached defaults
 * constructor.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentsOperationSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentsOperationSchema>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalAmount", "paymentsOperation", "paymentResponse")

  /**
   * The boxed Double type is used so that a JSON null can be carried as a null value.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentsOperation")

  private val nullablePaymentResponseSchemaAdapter: JsonAdapter<PaymentResponseSchema?> =
      moshi.adapter(PaymentResponseSchema::class.java, emptySet(), "paymentResponse")

  @Volatile
  private var constructorRef: Constructor<PaymentsOperationSchema>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentsOperationSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentsOperationSchema {
    var totalAmount: Double? = null
    var paymentsOperation: String? = null
    var paymentResponse: PaymentResponseSchema? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          totalAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paymentsOperation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentResponse = nullablePaymentResponseSchemaAdapter.fromJson(reader)
          // Bit 2 is paymentResponse, the third option and the third constructor parameter.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits clear. Example: JSON with totalAmount and paymentResponse
    // but no paymentsOperation ends at 0xfffffffa, so bit 1 stays set and paymentsOperation takes
    // its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      PaymentsOperationSchema(
          totalAmount = totalAmount,
          paymentsOperation = paymentsOperation,
          paymentResponse = paymentResponse,
      )
    } else {
      // Bits still set in mask0 mark properties that take their default values.
      val localConstructor: Constructor<PaymentsOperationSchema> =
          this.constructorRef ?: PaymentsOperationSchema::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, PaymentResponseSchema::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          totalAmount,
          paymentsOperation,
          paymentResponse,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: PaymentsOperationSchema?) {
    // Only the object itself must be non-null; how its null fields appear in output depends on the
    // writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalAmount")
    nullableDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("paymentsOperation")
    nullableStringAdapter.toJson(writer, value_.paymentsOperation)
    writer.name("paymentResponse")
    nullablePaymentResponseSchemaAdapter.toJson(writer, value_.paymentResponse)
    writer.endObject()
  }
}
