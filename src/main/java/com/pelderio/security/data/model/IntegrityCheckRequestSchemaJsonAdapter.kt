/*
 * Converts IntegrityCheckRequestSchema to and from a JSON object holding package_name and token.
 * Each value goes through one shared Moshi string adapter. Writing refuses a null object, and
 * reading rejects a field that is null or absent.
 */
package com.pelderio.security.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrityCheckRequestSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegrityCheckRequestSchema>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is package_name, 1 is token,
     * and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_name", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "packageName")

    override fun toJson(writer: JsonWriter, value: IntegrityCheckRequestSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * Collects fields in any order, and a repeated name keeps its last value; for example, two
     * token entries yield the second.
     */
    override fun fromJson(reader: JsonReader): IntegrityCheckRequestSchema {
        var packageName: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("packageName", "package_name", reader)
                1 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // pair, so unknown fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run only after endObject, so a missing field fails once the whole object
        // has been consumed.
        return IntegrityCheckRequestSchema(
            packageName = packageName ?: throw Util.missingProperty("packageName", "package_name",
                reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("IntegrityCheckRequestSchema")
            append(')')
        }
}
