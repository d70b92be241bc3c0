/*
 * Reads and writes AdminEligibilitySchema as a JSON object with a single boolean key, eligible.
 * fromJson skips unknown keys, rejects a null or missing eligible, and builds the object after the
 * closing brace. toJson always writes that one key.
 */
package com.pelderio.virtualkey.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class AdminEligibilitySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdminEligibilitySchema>() {

    /**
     * Index 0 of this list is the branch fromJson selects for eligible.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eligible"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "eligible")

    /**
     * 44 is the exact length: 21 prefix characters, 22 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AdminEligibilitySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): AdminEligibilitySchema {
        reader.beginObject()
        var eligible: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails here at once, while {} gets through the loop and fails below
                // as a missing property.
                0 -> eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible", "eligible", reader)
            }
        }
        reader.endObject()

        return AdminEligibilitySchema(
            eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdminEligibilitySchema?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)

        writer.endObject()
    }
}
