/*
 * Reads and writes Purpose as a JSON object with keys purposeType and consents. The consents list
 * goes through a List<Consent> adapter resolved from Moshi, so each consent is handled by its own
 * adapter, which in turn handles its agreements. Reading skips unknown keys, rejects explicit
 * nulls and missing keys, and keeps the last value of a repeated key. Writing emits purposeType
 * then consents, and rejects a null Purpose.
 */
package com.pelderio.personrepo.sharedmodels.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PurposeJsonAdapter(moshi: Moshi) : JsonAdapter<Purpose>() {

    /**
     * Option indices follow this order: 0 is purposeType, 1 is consents, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purposeType", "consents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "purposeType"
    )

    private val listOfConsentAdapter: JsonAdapter<List<Consent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Consent::class.java),
            emptySet(), "consents")

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Purpose").append(')')
    }

    public override fun fromJson(reader: JsonReader): Purpose {
        var purposeType: String? = null
        var consents: List<Consent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purposeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purposeType", "purposeType",
                    reader
                )
                // An empty consents array is accepted, but a JSON null throws immediately.
                1 -> consents = listOfConsentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "consents", "consents",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The presence checks run after endObject, so a missing key is reported only once the
        // whole object has been read.
        return Purpose(
            purposeType = purposeType ?: throw Util.missingProperty(
                "purposeType", "purposeType",
                reader
            ),
            consents = consents ?: throw Util.missingProperty("consents", "consents", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Purpose?) {
        // Null is rejected instead of being written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("purposeType")
        stringAdapter.toJson(writer, value_.purposeType)

        writer.name("consents")
        listOfConsentAdapter.toJson(writer, value_.consents)
        writer.endObject()
    }
}
