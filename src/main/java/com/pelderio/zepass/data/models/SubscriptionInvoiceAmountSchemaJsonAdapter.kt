/*
 * Converts JSON objects with the keys "invoiceAmountType" and "vatAmount" to and from
 * SubscriptionInvoiceAmountSchema through Moshi. Both values are required. fromJson fails as soon
 * as either value is an explicit JSON null, and fails after the closing brace if either key never
 * appeared. Unknown keys are skipped. toJson writes both keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SubscriptionInvoiceAmountSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionInvoiceAmountSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invoiceAmountType", "vatAmount")

    /**
     * The declared type is non-null, but fromJson can still return null for a JSON null, hence the
     * elvis checks below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "invoiceAmountType")

    public override fun fromJson(reader: JsonReader): SubscriptionInvoiceAmountSchema {
        reader.beginObject()

        var invoiceAmountType: String? = null
        var vatAmount: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, with the reader's current path in the error.
                0 -> invoiceAmountType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("invoiceAmountType", "invoiceAmountType", reader)
                1 -> vatAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vatAmount", "vatAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been consumed.
        return SubscriptionInvoiceAmountSchema(
                invoiceAmountType = invoiceAmountType ?: throw Util.missingProperty("invoiceAmountType",
                        "invoiceAmountType", reader),
                vatAmount = vatAmount ?: throw Util.missingProperty("vatAmount", "vatAmount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionInvoiceAmountSchema?) {
        // Null values are rejected; wrapping with nullSafe lets callers read and write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoiceAmountType")
        stringAdapter.toJson(writer, value_.invoiceAmountType)
        writer.name("vatAmount")
        stringAdapter.toJson(writer, value_.vatAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SubscriptionInvoiceAmountSchema").append(')')
    }
}
