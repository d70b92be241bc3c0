/*
 * Reads and writes a WithdrawalPeriodDuration as a JSON object with keys "value" and "unit", using
 * Moshi's int and String adapters. fromJson collects both fields while walking the keys and builds
 * the object after endObject, and toJson writes both keys in a fixed order. Both fields are
 * required.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WithdrawalPeriodDurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawalPeriodDuration>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "unit")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            java.lang.Integer.TYPE, emptySet(),
            "value"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "unit"
        )

    /**
     * 46 is the exact length of the result: 21 characters for the prefix, 24 for the class name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("WithdrawalPeriodDuration").append(')')
    }

    override fun fromJson(reader: JsonReader): WithdrawalPeriodDuration {
        var value__: Int? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for value, 1 for unit) or -1 for
            // any other key, and both the name and the value of such a key are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> value__ = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                1 -> unit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which throws missingProperty here. A
        // key whose adapter returned null has already thrown unexpectedNull inside the loop.
        return WithdrawalPeriodDuration(
            value__ ?: throw Util.missingProperty("value__", "value",
                reader), unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawalPeriodDuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
