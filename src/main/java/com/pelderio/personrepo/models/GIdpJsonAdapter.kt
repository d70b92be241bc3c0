/*
 * Converts GIdp to and from JSON with Moshi, pairing each of its eight nullable properties with a
 * JSON key of the same name. fromJson walks one object, matches each key's position in options to
 * a local variable, skips unknown keys and then builds GIdp from whatever it found. toJson writes
 * the keys in that same order. One shared string adapter and one boolean adapter, both taken from
 * the Moshi instance at construction, read and write the values.
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * G idp json adapter
 */
class GIdpJsonAdapter(moshi: Moshi) : JsonAdapter<GIdp>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idpId", "idpType", "idpStatus", "termsConditionAcceptance",
        "termsConditionLastAcceptanceDate", "termsConditionLastModificationDate",
        "login", "loginType"
    )

    /**
     * The trailing name only labels Moshi's error messages; this one adapter serves all seven
     * string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idpId")
    /**
     * javaObjectType asks for boxed Boolean so a JSON null can be read as a null property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "termsConditionAcceptance")

    /**
     * to String
     */
    override fun toString(): String =
        buildString(26) {
            // The capacity 26 equals the length of "GeneratedJsonAdapter(GIdp)": 20 + 1 + 4 + 1.
            append("GeneratedJsonAdapter(").append("GIdp").append(')')
        }

    /**
     * from json
     */
    override fun fromJson(reader: JsonReader): GIdp {
        // Every local starts as null, so a key missing from the input leaves its property null,
        // and a repeated key keeps its last value.
        var idpId: String? = null
        var idpType: String? = null
        var idpStatus: String? = null
        var termsConditionAcceptance: Boolean? = null
        var termsConditionLastAcceptanceDate: String? = null
        var termsConditionLastModificationDate: String? = null
        var login: String? = null
        var loginType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idpId = nullableStringAdapter.fromJson(reader)
                1 -> idpType = nullableStringAdapter.fromJson(reader)
                2 -> idpStatus = nullableStringAdapter.fromJson(reader)
                3 -> termsConditionAcceptance = nullableBooleanAdapter.fromJson(reader)
                4 -> termsConditionLastAcceptanceDate = nullableStringAdapter.fromJson(reader)
                5 -> termsConditionLastModificationDate = nullableStringAdapter.fromJson(reader)
                6 -> login = nullableStringAdapter.fromJson(reader)
                7 -> loginType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed, so both the name and its value are
                    // skipped; for example {"extra":1} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No property is required, so an empty object {} gives a GIdp with all eight properties
        // null.
        return GIdp(
            idpId = idpId,
            idpType = idpType,
            idpStatus = idpStatus,
            termsConditionAcceptance = termsConditionAcceptance,
            termsConditionLastAcceptanceDate = termsConditionLastAcceptanceDate,
            termsConditionLastModificationDate = termsConditionLastModificationDate,
            login = login,
            loginType = loginType
        )
    }

    /**
     * to json
     */
    override fun toJson(writer: JsonWriter, value: GIdp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idpId")
        nullableStringAdapter.toJson(writer, value.idpId)
        writer.name("idpType")
        nullableStringAdapter.toJson(writer, value.idpType)
        writer.name("idpStatus")
        nullableStringAdapter.toJson(writer, value.idpStatus)
        writer.name("termsConditionAcceptance")
        nullableBooleanAdapter.toJson(writer, value.termsConditionAcceptance)
        writer.name("termsConditionLastAcceptanceDate")
        nullableStringAdapter.toJson(writer, value.termsConditionLastAcceptanceDate)
        writer.name("termsConditionLastModificationDate")
        nullableStringAdapter.toJson(writer, value.termsConditionLastModificationDate)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value.login)
        writer.name("loginType")
        nullableStringAdapter.toJson(writer, value.loginType)
        writer.endObject()
    }
}
