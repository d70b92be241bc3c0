/*
 * Converts PrivacyPoliciesSchema to and from JSON, reading the plugsurfing and rci keys in any
 * order and skipping all others. Because there are no defaults to track, it needs no mask and no
 * reflective constructor: absent keys simply stay null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PrivacyPoliciesSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPoliciesSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("plugsurfing", "rci")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plugSurfing")
    /**
     * 43 is the exact length of "GeneratedJsonAdapter(PrivacyPoliciesSchema)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PrivacyPoliciesSchema").append(')') }

    override fun fromJson(reader: JsonReader): PrivacyPoliciesSchema? {
        reader.beginObject()
        var plugSurfing: String? = null
        var rci: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plugSurfing = nullableStringAdapter.fromJson(reader)
                1 -> rci = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A result is always built, so an empty object yields both fields as null and fromJson
        // here never returns null.
        return PrivacyPoliciesSchema(plugSurfing, rci)
    }

    /**
     * A null schema throws rather than being written as JSON null. Both keys are always written,
     * including null values.
     */
    override fun toJson(writer: JsonWriter, schema: PrivacyPoliciesSchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("plugsurfing")
            nullableStringAdapter.toJson(writer, schema.plugSurfing)
            writer.name("rci")
            nullableStringAdapter.toJson(writer, schema.rci)
            writer.endObject()
        }
    }
}
