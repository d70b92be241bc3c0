/*
 * Converts the assistance request schema to and from a JSON object that holds one required
 * "request" member. The nested value is read and written by a RequestAssistanceSchema adapter
 * fetched from Moshi when this adapter is built. Unknown keys are skipped, and reading fails if
 * "request" is null or absent.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PlugSurfingAssistanceRequestSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlugSurfingAssistanceRequestSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request")

    private val requestAssistanceSchemaAdapter: JsonAdapter<RequestAssistanceSchema> =
            moshi.adapter(RequestAssistanceSchema::class.java, emptySet(), "request")

    public override fun toString(): String = buildString(capacity = 56) {
        append("GeneratedJsonAdapter(").append("PlugSurfingAssistanceRequestSchema").append(')') }

    public override fun fromJson(reader: JsonReader): PlugSurfingAssistanceRequestSchema {
        var request: RequestAssistanceSchema? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    request = this.requestAssistanceSchemaAdapter.fromJson(reader)
                            // An explicit "request": null is rejected at once, before the rest of
                            // the object is consumed.
                            if (request == null) {
                                throw unexpectedNull("request", "request",
                                        reader)}
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This is reached when the object closes without a request key, as in {} or {"other":1}.
        if (request == null) {
            throw missingProperty("request", "request", reader)
        }

        return PlugSurfingAssistanceRequestSchema(request = request)
    }

    public override fun toJson(writer: JsonWriter, value_: PlugSurfingAssistanceRequestSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always a single-key object; the fields inside the request are left to the
        // nested adapter.
        writer.beginObject()
        writer.name("request")

        this.requestAssistanceSchemaAdapter.toJson(writer, value_.request)

        writer.endObject()
    }
}
