/*
 * Reads and writes MorningSchema as JSON. It hands the two nested values to ClosingTimeSchema and
 * OpeningTimeSchema adapters, fetched from Moshi once when the adapter is built. fromJson maps
 * keys through an options table, ignores unknown keys, and builds the result directly from
 * whatever it found. No mask or reflective constructor is needed: both properties are nullable
 * with no defaults, so a missing key simply stays null. toJson writes both keys in a fixed order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class MorningSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MorningSchema>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("closingTime", "openingTime")

    private val nullableClosingTimeSchemaAdapter: JsonAdapter<ClosingTimeSchema?> =
            moshi.adapter<ClosingTimeSchema?>(ClosingTimeSchema::class.java, emptySet(),
            "closingTime")

    private val nullableOpeningTimeSchemaAdapter: JsonAdapter<OpeningTimeSchema?> =
            moshi.adapter<OpeningTimeSchema?>(OpeningTimeSchema::class.java, emptySet(),
            "openingTime")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MorningSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): MorningSchema {
        var closingTime: ClosingTimeSchema? = null
        var openingTime: OpeningTimeSchema? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index is 0 for closingTime and 1 for openingTime, following the options order,
            // and -1 for any other name. Both the name and the value are skipped so the reader
            // stops at the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> closingTime = this.nullableClosingTimeSchemaAdapter.fromJson(reader)
                1 -> openingTime = this.nullableOpeningTimeSchemaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one, and an empty object
        // gives MorningSchema(null, null).
        return MorningSchema(closingTime, openingTime)
    }

    override fun toJson(writer: JsonWriter, value_: MorningSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closingTime")
        this.nullableClosingTimeSchemaAdapter.toJson(writer, value_.closingTime)
        writer.name("openingTime")
        this.nullableOpeningTimeSchemaAdapter.toJson(writer, value_.openingTime)
        writer.endObject()
    }
}
