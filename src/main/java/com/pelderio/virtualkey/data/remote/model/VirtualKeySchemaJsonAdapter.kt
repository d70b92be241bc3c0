/*
 * Converts between JSON objects and VirtualKeySchema through a Moshi JsonReader and JsonWriter.
 * fromJson matches each key against a fixed option list and fills local variables. Only after the
 * closing brace does it check that the required fields arrived, and then it builds the object.
 * userLogin and vkLabel may be absent or null, while rid, rights, state, startDate and endDate
 * must be present and non-null. toJson writes all seven keys in a fixed order.
 */
package com.pelderio.virtualkey.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VirtualKeySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualKeySchema>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in fromJson; reordering one without the other sends values into the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userLogin", "rid", "rights", "state", "vkLabel", "startDate", "endDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userLogin")

    /**
     * The required fields all share this one String adapter, and the "rid" label only appears in
     * Moshi lookup errors; non-null is enforced by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rid")

    /**
     * 38 is the exact length: 21 prefix characters, 16 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VirtualKeySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): VirtualKeySchema {
        reader.beginObject()

        var userLogin: String? = null
        var rid: String? = null
        var rights: String? = null
        var state: String? = null
        var vkLabel: String? = null
        var startDate: String? = null
        var endDate: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> userLogin = nullableStringAdapter.fromJson(reader)

                // A JSON null for a required key fails at once with its name and reader path; a
                // key that appears twice keeps its later value.
                1 -> rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rid", "rid", reader)
                2 -> rights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rights", "rights", reader)
                3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                4 -> vkLabel = nullableStringAdapter.fromJson(reader)
                5 -> startDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                6 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
            }
        }
        reader.endObject()

        // A required key that never appeared leaves its variable null and is reported here, so
        // {"rid":"a"} fails on rights.
        return VirtualKeySchema(
            userLogin = userLogin,
            rid = rid ?: throw Util.missingProperty("rid", "rid", reader),
            rights = rights ?: throw Util.missingProperty("rights", "rights", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            vkLabel = vkLabel,
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VirtualKeySchema?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        // Whether a null userLogin shows up in the output depends on the writer's serializeNulls
        // setting.
        writer.name("userLogin")
        nullableStringAdapter.toJson(writer, value_.userLogin)

        writer.name("rid")
        stringAdapter.toJson(writer, value_.rid)

        writer.name("rights")
        stringAdapter.toJson(writer, value_.rights)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("vkLabel")
        nullableStringAdapter.toJson(writer, value_.vkLabel)

        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)

        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)

        writer.endObject()
    }
}
