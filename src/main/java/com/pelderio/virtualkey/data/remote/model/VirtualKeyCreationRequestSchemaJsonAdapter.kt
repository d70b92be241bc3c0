/*
 * Converts VirtualKeyCreationRequestSchema to and from a JSON object with five string keys:
 * rights, spInfoToken, vkLabel, startDate and endDate. fromJson scans the object's keys in
 * whatever order they arrive and holds each value in a nullable local. It builds the schema only
 * after the object is closed. toJson writes the same five keys in a fixed order through one shared
 * String adapter.
 */
package com.pelderio.virtualkey.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/** @see [VirtualKeyCreationRequestSchema] */
class VirtualKeyCreationRequestSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<VirtualKeyCreationRequestSchema>() {

    /**
     * fromJson's when branches match on each key's index in this list, so reordering the keys here
     * also means reordering those branches.
     */
    private val options = JsonReader.Options.of(
        "rights",
        "spInfoToken",
        "vkLabel",
        "startDate",
        "endDate")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rights")

    /**
     * The capacity of 53 is the exact length: 21 for "GeneratedJsonAdapter(", 31 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("VirtualKeyCreationRequestSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): VirtualKeyCreationRequestSchema {
        var rights: String? = null
        var spInfoToken: String? = null
        var virtualKeyLabel: String? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> rights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rights",
                    "rights", reader)
                1 -> spInfoToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "spInfoToken", "spInfoToken", reader)
                // Error messages name both the Kotlin property virtualKeyLabel and the JSON key
                // vkLabel, since the two differ.
                2 -> virtualKeyLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "virtualKeyLabel", "vkLabel", reader)
                3 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate", "startDate", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDate", "endDate", reader)
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the five keys never appeared, this throws instead of filling in a default, so
        // a partial object never becomes a schema.
        return VirtualKeyCreationRequestSchema(
            rights = rights ?: throw Util.missingProperty("rights", "rights", reader),
            spInfoToken = spInfoToken ?: throw Util.missingProperty("spInfoToken", "spInfoToken",
                reader),
            virtualKeyLabel = virtualKeyLabel ?: throw Util.missingProperty("virtualKeyLabel",
                "vkLabel", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualKeyCreationRequestSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rights")
        stringAdapter.toJson(writer, value.rights)
        writer.name("spInfoToken")
        stringAdapter.toJson(writer, value.spInfoToken)
        writer.name("vkLabel")
        stringAdapter.toJson(writer, value.virtualKeyLabel)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }
}
