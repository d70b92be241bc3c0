/*
 * Maps VirtualKeyResponse to and from a JSON object holding two arrays, myVirtualKeys and
 * otherVirtualKeys. One list adapter, resolved from Moshi for List<VirtualKeySchema>, parses and
 * writes both arrays. Each element therefore goes through whatever adapter Moshi holds for
 * VirtualKeySchema. fromJson collects both lists while skipping unknown keys, then insists that
 * both were present and non-null; toJson writes them in the same order.
 */
package com.pelderio.virtualkey.data.remote.response

import com.pelderio.virtualkey.data.remote.model.VirtualKeySchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VirtualKeyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualKeyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("myVirtualKeys", "otherVirtualKeys")

    /**
     * The parameterized type keeps the element type, which a bare List class would lose to
     * erasure; the "myVirtualKeys" label only appears in lookup errors, though the adapter serves
     * both fields.
     */
    private val listOfVirtualKeySchemaAdapter: JsonAdapter<List<VirtualKeySchema>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VirtualKeySchema::class.java),
            emptySet(),
            "myVirtualKeys"
        )

    /**
     * 40 characters exactly: 21 for the prefix, 18 for the class name, one for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VirtualKeyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VirtualKeyResponse {
        reader.beginObject()

        var myVirtualKeys: List<VirtualKeySchema>? = null
        var otherVirtualKeys: List<VirtualKeySchema>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array is accepted as an empty list; only JSON null is refused here, and
                // an element that fails to parse aborts the whole response.
                0 -> myVirtualKeys =
                    listOfVirtualKeySchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "myVirtualKeys",
                        "myVirtualKeys",
                        reader
                    )

                1 -> otherVirtualKeys =
                    listOfVirtualKeySchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otherVirtualKeys",
                        "otherVirtualKeys",
                        reader
                    )
            }
        }
        reader.endObject()

        // For {"myVirtualKeys":[]}, otherVirtualKeys is still null after the loop, so construction
        // stops here with a missing-property error.
        return VirtualKeyResponse(
            myVirtualKeys = myVirtualKeys ?: throw Util.missingProperty("myVirtualKeys", "myVirtualKeys", reader),
            otherVirtualKeys = otherVirtualKeys ?: throw Util.missingProperty("otherVirtualKeys", "otherVirtualKeys", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VirtualKeyResponse?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("myVirtualKeys")
        listOfVirtualKeySchemaAdapter.toJson(writer, value_.myVirtualKeys)

        writer.name("otherVirtualKeys")
        listOfVirtualKeySchemaAdapter.toJson(writer, value_.otherVirtualKeys)

        writer.endObject()
    }
}
