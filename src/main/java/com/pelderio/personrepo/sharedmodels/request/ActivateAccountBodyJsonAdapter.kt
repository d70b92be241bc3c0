/*
 * Converts ActivateAccountBody to and from a JSON object whose only key is "country", passing the
 * value through a String adapter taken from the given Moshi instance. Reading skips unknown keys
 * and throws when country is null or absent. Writing throws on a null body unless the adapter is
 * wrapped with nullSafe().
 */
package com.pelderio.personrepo.sharedmodels.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ActivateAccountBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateAccountBody>() {

    /**
     * selectName returns 0 for "country" and -1 for any other name, which is what the when
     * branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "country"
    )

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ActivateAccountBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): ActivateAccountBody {
        var country: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being treated as missing, and a
                // repeated key overwrites the earlier value.
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country", "country",
                    reader
                )
                -1 -> {
                    // Both the name and its value must be skipped so that the next hasNext and
                    // selectName calls land on the following member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an object without country is fully consumed
        // before the missing-property error is thrown.
        return ActivateAccountBody(
            country = country ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActivateAccountBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
