/*
 * Converts UpdatePassword to and from a JSON object with four string fields: password,
 * newPassword, brand and country. fromJson matches each name to an index in options, reads the
 * value through the one shared String adapter into a local, and builds the object only after the
 * whole object is read. toJson writes the four fields back in a fixed order. A JSON null or an
 * absent field raises Moshi's error instead of falling back to a default.
 */
package com.pelderio.personrepo.sharedmodels.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdatePasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePassword>() {
    /**
     * The order here sets the index that selectName returns, so the when branches below depend on
     * it: password is 0, newPassword 1, brand 2 and country 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "password",
        "newPassword",
        "brand",
        "country"
    )

    /**
     * All four fields are read and written through this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "password"
    )

    /**
     * The capacity 36 is the exact length of the result, "GeneratedJsonAdapter(UpdatePassword)":
     * 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpdatePassword").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdatePassword {
        var password: String? = null
        var newPassword: String? = null
        var brand: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a field name appears twice, the later value overwrites the earlier one. A JSON
            // null for any known field throws at once.
            when (reader.selectName(options)) {
                0 -> password = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "password", "password", reader
                    )
                1 -> newPassword = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "newPassword", "newPassword", reader
                    )
                2 -> brand = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "brand", "brand", reader
                    )
                3 -> country = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "country", "country", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so they report fields that never appeared. They
        // are tried in a fixed order. For example, {"password":"a","brand":"b"} fails on
        // newPassword before brand or country are checked.
        if (password == null) {
            throw missingProperty("password", "password", reader)
        }
        if (newPassword == null) {
            throw missingProperty("newPassword", "newPassword", reader)
        }
        if (brand == null) {
            throw missingProperty("brand", "brand", reader)
        }
        if (country == null) {
            throw missingProperty("country", "country", reader)
        }

        return UpdatePassword(
            password = password,
            newPassword = newPassword,
            brand = brand,
            country = country
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdatePassword?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has all four names in this order, whatever order the input used.
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
