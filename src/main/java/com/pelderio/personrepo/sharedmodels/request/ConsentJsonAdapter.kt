/*
 * Reads and writes Consent as a JSON object with keys scopeType and agreements. The string goes
 * through a String adapter and the list through a List<Agreement> adapter, both taken from the
 * same Moshi instance. On read, both keys are required and non-null, unknown keys are skipped, and
 * a repeated key keeps its last value. On write, both keys are always emitted, scopeType first.
 */
package com.pelderio.personrepo.sharedmodels.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ConsentJsonAdapter(moshi: Moshi) : JsonAdapter<Consent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("scopeType", "agreements")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "scopeType"
    )

    /**
     * Built from a parameterized List<Agreement> type, so each element is handled by whatever
     * adapter Moshi resolves for Agreement.
     */
    private val listOfAgreementAdapter: JsonAdapter<List<Agreement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Agreement::class.java),
            emptySet(), "agreements")

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Consent").append(')')
    }

    public override fun fromJson(reader: JsonReader): Consent {
        var scopeType: String? = null
        var agreements: List<Agreement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> scopeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scopeType", "scopeType",
                    reader
                )
                // An explicit JSON null for agreements throws, while an empty array is accepted
                // and gives an empty list.
                1 -> agreements = listOfAgreementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("agreements", "agreements", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order after the object closes, so when both keys are
        // absent the error names scopeType.
        return Consent(
            scopeType = scopeType ?: throw Util.missingProperty("scopeType", "scopeType", reader),
            agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Consent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("scopeType")
        stringAdapter.toJson(writer, value_.scopeType)
        writer.name("agreements")
        listOfAgreementAdapter.toJson(writer, value_.agreements)
        writer.endObject()
    }
}
