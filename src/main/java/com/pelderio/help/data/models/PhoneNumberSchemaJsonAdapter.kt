/*
 * Streams PhoneNumberSchema to and from JSON through a nullable String adapter. Unlike the
 * adapters with required fields, reading never throws for a missing or null value: the phone
 * number simply stays null.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PhoneNumberSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("svtPhoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(").append("PhoneNumberSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneNumberSchema {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null is accepted and stored as null, and if the key repeats, the last
                // value wins.
                0 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // An object without svtPhoneNumber, such as {}, yields PhoneNumberSchema(phoneNumber =
        // null).
        reader.endObject()
        return PhoneNumberSchema(phoneNumber = phoneNumber)
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("svtPhoneNumber")

        // A null phone number is still passed to the writer, so whether "svtPhoneNumber": null
        // appears depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.endObject()
    }
}
