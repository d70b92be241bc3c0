/*
 * Moshi adapter for PeriodsItem. Both fields are nullable and have no defaults, so fromJson needs
 * no mask or reflected constructor. It collects close and open, leaves absent keys null, and calls
 * the constructor directly.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PeriodsItemJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodsItem>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("close", "open")

    private val nullableCloseAdapter: JsonAdapter<Close?> =
        moshi.adapter(Close::class.java, emptySet(), "close")

    private val nullableOpenAdapter: JsonAdapter<Open?> =
        moshi.adapter(Open::class.java, emptySet(), "open")

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(PeriodsItem)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PeriodsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PeriodsItem {
        var close: Close? = null
        var open: Open? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here: a JSON null or a repeated key simply overwrites
                // close or open, and the last value wins.
                0 -> close = nullableCloseAdapter.fromJson(reader)
                1 -> open = nullableOpenAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PeriodsItem(
            close = close,
            open = open
        )
    }

    /**
     * Only the PeriodsItem itself must be non-null; its close and open go to nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: PeriodsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("close")
        nullableCloseAdapter.toJson(writer, value_.close)
        writer.name("open")
        nullableOpenAdapter.toJson(writer, value_.open)
        writer.endObject()
    }
}
