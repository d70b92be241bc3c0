/*
 * Converts a PostEvSettingsSchema to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson reads keys in any order and matches each against the options table. The
 * returned index picks the adapter and the local variable for that key, and unknown keys are
 * skipped. After the object closes, commandId, type and status must all be present and non-null,
 * or a JsonDataException is thrown. requestId and traceId may be absent or null. toJson writes all
 * five keys in one fixed order.
 */
package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostEvSettingsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PostEvSettingsSchema>() {
    /**
     * The index of each string here is the branch number used in fromJson, so reordering these
     * names would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("requestId", "commandId", "traceId", "type", "status")

    /**
     * Built once from the Moshi instance passed to the constructor, and shared by the two optional
     * fields, requestId and traceId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestId")
    /**
     * Typed as non-null, yet a JSON null can still come back through it, which is why every read
     * with it is followed by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "commandId")

    /**
     * The capacity 42 is exactly the length of the resulting text
     * "GeneratedJsonAdapter(PostEvSettingsSchema)", which is 21 + 20 + 1 characters.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("PostEvSettingsSchema").append(')') }

    override fun fromJson(reader: JsonReader): PostEvSettingsSchema {
        // Every local starts as null, so after the loop a null here means the key never appeared.
        var requestId: String? = null
        var commandId: String? = null
        var traceId: String? = null
        var type: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    commandId = stringAdapter.fromJson(reader)
                    if (commandId == null) {
                        // A required key given an explicit JSON null fails here, naming the
                        // property and the reader's path. A missing key fails later, after the
                        // loop.
                        throw Util.unexpectedNull("commandId", "commandId", reader)
                    }
                }
                2 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Drops both the unknown name and its whole value, including any nested
                    // objects. If a known key repeats, the last value read wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These elvis checks also smart-cast the three locals to non-null String for the
        // constructor below.
        commandId ?: throw Util.missingProperty("commandId", "commandId", reader)
        type ?: throw Util.missingProperty("type", "type", reader)
        status ?: throw Util.missingProperty("status", "status", reader)
        return PostEvSettingsSchema(
            requestId = requestId,
            commandId = commandId,
            traceId = traceId,
            type = type,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: PostEvSettingsSchema?) {
        // A null value is rejected outright; callers that need to write null must go through a
        // nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("commandId")
        stringAdapter.toJson(writer, value.commandId)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value.traceId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
