/*
 * Converts JSON objects with the keys "plugsurfing" and "rci" to and from PrivacyPoliciesSchema
 * through Moshi. fromJson matches names against a prepared option table, keeps both values
 * nullable, skips any other key and builds the object after the closing brace. toJson always
 * writes both keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PrivacyPoliciesSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPoliciesSchema>() {
    /**
     * selectName returns the index into this list, so the branches 0 and 1 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plugsurfing", "rci")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "plugsurfing")

    public override fun fromJson(reader: JsonReader): PrivacyPoliciesSchema {
        reader.beginObject()

        var plugsurfing: String? = null
        var rci: String? = null

        while (reader.hasNext()) {
            // Names not in options give -1, so extra keys are ignored instead of failing.
            when (reader.selectName(options)) {
                0 -> plugsurfing = nullableStringAdapter.fromJson(reader)
                1 -> rci = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null, and a repeated key keeps its last
        // value.
        return PrivacyPoliciesSchema(
                plugsurfing = plugsurfing,
                rci = rci
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PrivacyPoliciesSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plugsurfing")
        nullableStringAdapter.toJson(writer, value_.plugsurfing)
        writer.name("rci")
        nullableStringAdapter.toJson(writer, value_.rci)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PrivacyPoliciesSchema").append(')')
    }
}
