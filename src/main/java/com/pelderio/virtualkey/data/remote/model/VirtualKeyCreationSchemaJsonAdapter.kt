/*
 * Converts VirtualKeyCreationSchema to and from a JSON object holding a single string key, rid.
 * fromJson keeps rid and skips any other key. toJson writes rid as the object's only key.
 */
package com.pelderio.virtualkey.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/** @see [VirtualKeyCreationSchema] */
class VirtualKeyCreationSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<VirtualKeyCreationSchema>() {

    private val options = JsonReader.Options.of("rid")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rid")

    /**
     * 46 = 21 for "GeneratedJsonAdapter(" + 24 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VirtualKeyCreationSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): VirtualKeyCreationSchema {
        var rid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null rid throws immediately, and if rid appears twice the last value wins.
                0 -> rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rid", "rid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without rid, such as {}, throws here instead of producing a schema with no id.
        return VirtualKeyCreationSchema(rid = rid ?: throw Util.missingProperty("rid",
            "rid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualKeyCreationSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rid")
        stringAdapter.toJson(writer, value.rid)
        writer.endObject()
    }
}
