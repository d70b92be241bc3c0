/*
 * Converts ZePassRenameBodySchema to and from JSON. Reading collects both keys into nullable
 * locals and builds the object only after the closing brace, so key order does not matter. Writing
 * always emits zePassId first, then zePassLabel.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ZePassRenameBodySchema].
 */
class ZePassRenameBodySchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZePassRenameBodySchema>() {
    /**
     * The index of each name here is the number matched in fromJson, so reordering these names
     * would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zePassId",
        "zePassLabel")

    /**
     * One String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "zePassId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ZePassRenameBodySchema" +
            ")"

    override fun fromJson(reader: JsonReader): ZePassRenameBodySchema {
        var zePassId: String? = null
        var zePassLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped, so extra fields in the payload do not cause
            // a failure.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while a key that is never present
                // throws only at construction. A repeated key keeps its last value.
                0 -> zePassId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zePassId", "zePassId", reader)
                1 -> zePassLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zePassLabel", "zePassLabel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"zePassId":"a"} ends with zePassLabel still null, so missingProperty is
        // thrown for zePassLabel.
        return ZePassRenameBodySchema(
            zePassId = zePassId ?: throw Util.missingProperty("zePassId", "zePassId", reader),
            zePassLabel = zePassLabel ?: throw Util.missingProperty("zePassLabel", "zePassLabel",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZePassRenameBodySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("zePassId")
        stringAdapter.toJson(writer, value_.zePassId)
        writer.name("zePassLabel")
        stringAdapter.toJson(writer, value_.zePassLabel)
        writer.endObject()
    }
}
