/*
 * Moshi adapter for EditPaymentMethodRequestSchema with two required properties, emaId and the
 * paymentMethods list. Reading skips unknown keys, rejects explicit nulls at once and rejects
 * missing keys after the object ends. Writing emits both keys.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [EditPaymentMethodRequestSchema].
 */
public class EditPaymentMethodRequestSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EditPaymentMethodRequestSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emaId", "paymentMethods")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "emaId"
    )

    /**
     * List elements are handled by whatever adapter Moshi resolves for PaymentMethodSchema through
     * this parameterized List type.
     */
    private val listOfPaymentMethodSchemaAdapter: JsonAdapter<List<PaymentMethodSchema>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodSchema::class.java),
            emptySet(), "paymentMethods")

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(EditPaymentMethodRequestSchema)")
    }

    public override fun fromJson(reader: JsonReader): EditPaymentMethodRequestSchema {
        reader.beginObject()
        var emaId: String? = null
        var paymentMethods: List<PaymentMethodSchema>? = null
        while (reader.hasNext()) {
            // Branch 0 is emaId and branch 1 is paymentMethods, following the order in options; -1
            // skips any other key together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    emaId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("emaId", "emaId", reader)
                }

                1 -> {
                    // An empty JSON array is accepted and yields an empty list; only a null or an
                    // absent key fails.
                    paymentMethods = listOfPaymentMethodSchemaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in order, so when both keys are missing the error names emaId.
        return EditPaymentMethodRequestSchema(
                emaId = emaId ?:
                        throw Util.missingProperty("emaId", "emaId", reader),
                paymentMethods = paymentMethods ?:
                        throw Util.missingProperty("paymentMethods", "paymentMethods", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, lhs: EditPaymentMethodRequestSchema?) {
        // A null value throws; wrapping in nullSafe is needed to write a JSON null.
        if (lhs == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emaId")
        stringAdapter.toJson(writer, lhs.emaId)
        writer.name("paymentMethods")
        // The whole list is handed to the list adapter, so the format of each element comes from
        // the PaymentMethodSchema adapter.
        listOfPaymentMethodSchemaAdapter.toJson(writer, lhs.paymentMethods)
        writer.endObject()
    }
}
