/*
 * Moshi adapter that converts PaymentMethodDetailSchema to and from a JSON object with three keys,
 * passing each value to a nested adapter that it gets from Moshi when the adapter is built.
 * fromJson records in a bit mask which keys appeared. It calls the plain constructor when all
 * three keys appeared, and otherwise a cached synthetic constructor that applies the Kotlin
 * defaults. toJson writes every key and throws on a null value.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodDetailSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodDetailSchema>() {

    /**
     * The key order sets the indices that selectName returns: 0 is paymentType, 1 is walletRequest
     * and 2 is paymentsOperations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "walletRequest", "paymentsOperations")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentType")

    private val nullableWalletRequestSchemaAdapter: JsonAdapter<WalletRequestSchema?> = moshi.adapter(
        WalletRequestSchema::class.java,
        emptySet(),
        "walletRequest"
    )

    private val nullableListOfPaymentsOperationSchemaAdapter: JsonAdapter<List<PaymentsOperationSchema>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentsOperationSchema::class.java),
        emptySet(),
        "paymentsOperations"
    )

    /**
     * Found by reflection on the first read with a missing key and reused after that; volatile
     * makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethodDetailSchema>? = null

    override fun toString(): String {

        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("PaymentMethodDetailSchema")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaymentMethodDetailSchema {
        var paymentType: String? = null
        var walletRequest: WalletRequestSchema? = null
        var paymentsOperations: List<PaymentsOperationSchema>? = null
        // Starts with all bits set; bits 0, 1 and 2 are cleared when their keys are read, even if
        // the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Read from string.
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    walletRequest = nullableWalletRequestSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    paymentsOperations = nullableListOfPaymentsOperationSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark fields that keep their default values.
        if (mask0 == 0xfffffff8.toInt()) {
            return PaymentMethodDetailSchema(paymentType, walletRequest, paymentsOperations)
        } else {
            // Kotlin's synthetic defaults constructor takes the normal parameters plus an int mask
            // and a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: PaymentMethodDetailSchema::class.java.getDeclaredConstructor(
                String::class.java,
                WalletRequestSchema::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the marker parameter, which only marks the signature.
            val instance = localConstructor.newInstance(
                paymentType,
                walletRequest,
                paymentsOperations,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodDetailSchema?) {
        // A null value is never written as JSON null; it throws instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written every time, including null fields, and the delegate adapters
        // and the writer decide how each null comes out.
        writer.beginObject()
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("walletRequest")
        nullableWalletRequestSchemaAdapter.toJson(writer, value.walletRequest)
        writer.name("paymentsOperations")
        nullableListOfPaymentsOperationSchemaAdapter.toJson(writer, value.paymentsOperations)
        writer.endObject()
    }
}
