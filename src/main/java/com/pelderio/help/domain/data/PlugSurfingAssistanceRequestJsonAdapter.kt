/*
 * Converts PlugSurfingAssistanceRequest to and from a JSON object whose only key, "request", holds
 * a nested RequestAssistance handled by that type's adapter. Because the field has no default, no
 * mask or reflective constructor is needed: the value is required and is checked after the object
 * closes.
 */
package com.pelderio.help.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PlugSurfingAssistanceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlugSurfingAssistanceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request")
    private val requestAssistanceAdapter: JsonAdapter<RequestAssistance> =
        moshi.adapter(RequestAssistance::class.java, emptySet(), "request")
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PlugSurfingAssistanceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PlugSurfingAssistanceRequest? {
        var request: RequestAssistance? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null here fails at once through unexpectedNull, and a repeated
                // key keeps the last value.
                0 -> request = requestAssistanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("request", "request", reader)
            }
        }
        reader.endObject()
        // A missing key leaves request null, so construction fails with missingProperty naming the
        // JSON key.
        return PlugSurfingAssistanceRequest(
            request = request ?: throw Util.missingProperty("request", "request", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlugSurfingAssistanceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        // The nested adapter writes the whole RequestAssistance as an inner object.
        requestAssistanceAdapter.toJson(writer, value_.request)
        writer.endObject()
    }
}
