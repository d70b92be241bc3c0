/*
 * Converts SubscriptionInvoicesSchema to and from a four-key JSON object with Moshi. fromJson
 * matches each name against options by index, passes the list to one delegate adapter and the
 * three strings to another, and builds the object only after every key has been seen. toJson
 * writes the same keys in a fixed order through the same delegates. Both delegates are looked up
 * once at construction and shared by every call.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionInvoicesSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionInvoicesSchema>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 3 must stay in the same
     * order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "invoiceAmounts",
        "invoiceDate",
        "invoiceExternalId",
        "invoiceId"
    )

    /**
     * Built from the parameterized List type, so each element is decoded by whatever adapter Moshi
     * resolves for SubscriptionInvoiceAmountSchema.
     */
    private val listOfSubscriptionInvoiceAmountSchemaAdapter: JsonAdapter<List<SubscriptionInvoiceAmountSchema>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubscriptionInvoiceAmountSchema::class.java
            ),
            emptySet(), "invoiceAmounts"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "invoiceDate"
    )
    override fun toString(): String = buildString(48)
    { append("GeneratedJsonAdapter").append('(').append("SubscriptionInvoicesSchema").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionInvoicesSchema {
        reader.beginObject()
        var invoiceAmounts: List<SubscriptionInvoiceAmountSchema>? = null
        var invoiceDate: String? = null
        var invoiceExternalId: String? = null
        var invoiceId: String? = null

        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their value, so extra payload
            // fields never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null on a present key throws here at once, while an absent
                    // key only fails after the loop.
                    invoiceAmounts =
                        listOfSubscriptionInvoiceAmountSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "invoiceAmounts", "invoiceAmounts", reader
                        )
                }
                1 -> {
                    invoiceDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceDate", "invoiceDate", reader
                    )
                }
                2 -> {
                    invoiceExternalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceExternalId", "invoiceExternalId", reader
                    )
                }
                3 -> {
                    invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceId", "invoiceId", reader
                    )
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value; any field still null here was absent, so
        // missingProperty is thrown.
        return SubscriptionInvoicesSchema(
            invoiceAmounts = invoiceAmounts ?: throw Util.missingProperty("invoiceAmounts", "invoiceAmounts", reader),
            invoiceDate = invoiceDate ?: throw Util.missingProperty("invoiceDate", "invoiceDate", reader),
            invoiceExternalId = invoiceExternalId ?: throw Util.missingProperty(
                "invoiceExternalId",
                "invoiceExternalId",
                reader
            ),
            invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, schema: SubscriptionInvoicesSchema?) {
        if (schema == null) {
            // A null schema is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoiceAmounts")
        listOfSubscriptionInvoiceAmountSchemaAdapter.toJson(writer, schema.invoiceAmounts)
        writer.name("invoiceDate")
        stringAdapter.toJson(writer, schema.invoiceDate)
        writer.name("invoiceExternalId")
        stringAdapter.toJson(writer, schema.invoiceExternalId)
        writer.name("invoiceId")
        stringAdapter.toJson(writer, schema.invoiceId)
        writer.endObject()
    }
}
