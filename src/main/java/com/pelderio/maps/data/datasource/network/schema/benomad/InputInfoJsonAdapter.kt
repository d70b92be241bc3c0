/*
 * Maps InputInfo to and from a JSON object with stop and start keys, delegating each value to the
 * Moshi adapter for Stop or Start. The keys may arrive in either order. Values are held until the
 * object closes and then checked.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InputInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stop", "start")

    private val stopAdapter: JsonAdapter<Stop> =
        moshi.adapter(Stop::class.java, emptySet(), "stop")

    private val startAdapter: JsonAdapter<Start> =
        moshi.adapter(Start::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): InputInfo {
        var stop: Stop? = null
        var start: Start? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either key fails at once with unexpectedNull. A missing key
                // fails only after endObject, through missingProperty.
                0 -> stop = stopAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stop", "stop", reader)
                1 -> start = startAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
            }
        }
        reader.endObject()
        return InputInfo(
            stop = stop ?: throw Util.missingProperty("stop", "stop", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputInfo?) {
        // Writing null requires a nullSafe wrapper. Otherwise both keys are always written, stop
        // before start.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stop")
        stopAdapter.toJson(writer, value_.stop)
        writer.name("start")
        startAdapter.toJson(writer, value_.start)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the text built.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("InputInfo").append(')')
    }
}
