/*
 * Reads and writes MatchedSubstring with Moshi's streaming API, routing both integer fields
 * through one int adapter. Neither field has a default, so fromJson needs no mask: it collects
 * nullable locals and constructs directly, failing if either field is missing or null.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchedSubstringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchedSubstring>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "length",
        "offset"
    )


    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(java.lang.Integer.TYPE, emptySet(), "length")


    /**
     * Capacity 38 is the label's exact length: 21 for the prefix, 16 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MatchedSubstring").append(')')
    }

    override fun fromJson(reader: JsonReader): MatchedSubstring {

        var length_: Int? = null
        var offset: Int? = null

        reader.beginObject()
        while (reader.hasNext())
            // A repeated name overwrites the earlier value, so the last occurrence wins. Unknown
            // names have both their name and value skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    length_ = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "length",
                        "length",
                        reader
                    )

                1 ->
                    offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "offset",
                        "offset",
                        reader
                    )
            }
        reader.endObject()
        // An absent field is reported here through missingProperty. An explicit JSON null was
        // already reported by unexpectedNull inside the loop.
        return MatchedSubstring(
            length_ ?: throw Util.missingProperty("length", "length", reader),
            offset ?: throw Util.missingProperty("offset", "offset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchedSubstring?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }
}
