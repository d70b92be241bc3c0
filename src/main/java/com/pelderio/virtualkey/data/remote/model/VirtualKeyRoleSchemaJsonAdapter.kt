/*
 * Converts VirtualKeyRoleSchema to and from a JSON object with a string userLogin and a string
 * array roles. fromJson reads both keys into nullable locals in any order and skips any other key.
 * It then requires both keys before it builds the result. toJson writes userLogin and then roles,
 * using a String adapter and a List<String> adapter that both come from the same Moshi instance.
 */
package com.pelderio.virtualkey.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/** @see [VirtualKeyRoleSchema] */
class VirtualKeyRoleSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualKeyRoleSchema>() {

    private val options = JsonReader.Options.of("userLogin", "roles")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userLogin")

    /**
     * The list type is built with Types.newParameterizedType because List<String> loses its
     * element type at runtime. The resulting adapter reads and writes a JSON array of strings.
     */
    private val listOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "roles")

    /**
     * 42 = 21 for "GeneratedJsonAdapter(" + 20 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VirtualKeyRoleSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): VirtualKeyRoleSchema {
        var userLogin: String? = null
        var roles: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userLogin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userLogin", "userLogin", reader)
                // A null roles value throws, but an empty array [] is accepted and gives an empty
                // list.
                1 -> roles = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "roles", "roles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing userLogin or roles throws here, because neither has a default value.
        return VirtualKeyRoleSchema(
            userLogin = userLogin ?: throw Util.missingProperty("userLogin", "userLogin", reader),
            roles = roles ?: throw Util.missingProperty("roles", "roles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualKeyRoleSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userLogin")
        stringAdapter.toJson(writer, value.userLogin)
        writer.name("roles")
        listOfStringAdapter.toJson(writer, value.roles)
        writer.endObject()
    }
}
