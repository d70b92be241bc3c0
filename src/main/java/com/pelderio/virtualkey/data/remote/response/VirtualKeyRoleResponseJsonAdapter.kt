/*
 * Maps VirtualKeyRoleResponse to and from a JSON object with the arrays myRoles and otherRoles.
 * Two list adapters are resolved once from Moshi, one for strings and one for VirtualKeyRoleSchema
 * elements. fromJson fills both lists while skipping unknown keys, and fails if either list is
 * null or never appears. toJson writes myRoles, then otherRoles.
 */
package com.pelderio.virtualkey.data.remote.response

import com.pelderio.virtualkey.data.remote.model.VirtualKeyRoleSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VirtualKeyRoleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualKeyRoleResponse>() {

    /**
     * Index 0 selects myRoles and index 1 selects otherRoles in fromJson, so this order and the
     * when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myRoles", "otherRoles")

    /**
     * The parameterized type tells Moshi the elements are Strings; the "myRoles" label only names
     * this field in lookup errors.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "myRoles")

    private val listOfVirtualKeyRoleSchemaAdapter: JsonAdapter<List<VirtualKeyRoleSchema>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VirtualKeyRoleSchema::class.java
            ),
            emptySet(),
            "otherRoles"
        )

    /**
     * 44 matches the output length exactly: 21 prefix characters, 22 for the class name, one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VirtualKeyRoleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VirtualKeyRoleResponse {
        reader.beginObject()

        var myRoles: List<String>? = null
        var otherRoles: List<VirtualKeyRoleSchema>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> myRoles =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("myRoles", "myRoles", reader)

                // A JSON null for otherRoles fails here, and an element rejected by its own
                // adapter propagates and aborts the whole response.
                1 -> otherRoles =
                    listOfVirtualKeyRoleSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otherRoles",
                        "otherRoles",
                        reader
                    )
            }
        }
        reader.endObject()

        // For {"myRoles":[]}, otherRoles is still null after the loop, so construction stops here
        // with a missing-property error for otherRoles.
        return VirtualKeyRoleResponse(
            myRoles = myRoles ?: throw Util.missingProperty("myRoles", "myRoles", reader),
            otherRoles = otherRoles ?: throw Util.missingProperty("otherRoles", "otherRoles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VirtualKeyRoleResponse?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("myRoles")
        listOfStringAdapter.toJson(writer, value_.myRoles)

        writer.name("otherRoles")
        listOfVirtualKeyRoleSchemaAdapter.toJson(writer, value_.otherRoles)

        writer.endObject()
    }
}
