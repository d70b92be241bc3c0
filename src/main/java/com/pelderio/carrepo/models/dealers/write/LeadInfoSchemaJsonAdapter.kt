/*
 * Converts LeadInfoSchema to and from a JSON object with Moshi, reading and writing all eleven
 * string properties through one shared string adapter. Reading matches each key against a fixed
 * options table and collects values into local nullable variables. Only after the closing brace
 * does it check that every property was seen, and then it builds the object. Writing emits all
 * eleven keys in a fixed order, whatever order the input had.
 */
package com.pelderio.carrepo.models.dealers.write

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Expects a Moshi instance that can supply a String adapter; that lookup happens once, at
 * construction.
 */
class LeadInfoSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeadInfoSchema>() {
    /**
     * The order of names here fixes the indices selectName returns, so 0 is context and 10 is
     * typeOfInterest; reordering this list without changing the when branches in fromJson would
     * assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "device", "leadCountry",
            "leadFormName", "leadProvider", "leadSource", "leadSubmissionId", "leadSubmissionTimestamp",
            "platformBrand", "subTypeOfInterest", "typeOfInterest")

    /**
     * One String adapter, fetched once, serves all eleven properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "context")

    /**
     * The capacity 36 equals the length of the finished label, so the builder never grows.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LeadInfoSchema").append(')')
    }

    /**
     * Reads one JSON object and throws if any property is explicitly null or absent; when a key
     * appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): LeadInfoSchema {
        var context: String? = null
        var device: String? = null
        var leadCountry: String? = null
        var leadFormName: String? = null
        var leadProvider: String? = null
        var leadSource: String? = null
        var leadSubmissionId: String? = null
        var leadSubmissionTimestamp: String? = null
        var platformBrand: String? = null
        var subTypeOfInterest: String? = null
        var typeOfInterest: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, for example an extra "dealerId", are skipped together
                    // with their value, so unknown fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once with unexpectedNull, unlike an absent key, which
                // is only caught after the loop.
                0 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
                        "context", reader)
                1 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                        "device", reader)
                2 -> leadCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leadCountry", "leadCountry", reader)
                3 -> leadFormName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leadFormName", "leadFormName", reader)
                4 -> leadProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leadProvider", "leadProvider", reader)
                5 -> leadSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadSource",
                        "leadSource", reader)
                6 -> leadSubmissionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leadSubmissionId", "leadSubmissionId", reader)
                7 -> leadSubmissionTimestamp = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("leadSubmissionTimestamp", "leadSubmissionTimestamp",
                        reader)
                8 -> platformBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platformBrand", "platformBrand", reader)
                9 -> subTypeOfInterest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subTypeOfInterest", "subTypeOfInterest", reader)
                10 -> typeOfInterest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typeOfInterest", "typeOfInterest", reader)
            }
        }
        // Closing the object first means the reader is positioned past it when the
        // missing-property checks below run.
        reader.endObject()
        // A local that is still null means its key never appeared; for example, an object lacking
        // typeOfInterest passes the loop but throws missingProperty here.
        return LeadInfoSchema(
                context = context ?: throw Util.missingProperty("context", "context", reader),
                device = device ?: throw Util.missingProperty("device", "device", reader),
                leadCountry = leadCountry ?: throw Util.missingProperty("leadCountry", "leadCountry",
                        reader),
                leadFormName = leadFormName ?: throw Util.missingProperty("leadFormName", "leadFormName",
                        reader),
                leadProvider = leadProvider ?: throw Util.missingProperty("leadProvider", "leadProvider",
                        reader),
                leadSource = leadSource ?: throw Util.missingProperty("leadSource", "leadSource", reader),
                leadSubmissionId = leadSubmissionId ?: throw Util.missingProperty("leadSubmissionId",
                        "leadSubmissionId", reader),
                leadSubmissionTimestamp = leadSubmissionTimestamp ?:
                        throw Util.missingProperty("leadSubmissionTimestamp", "leadSubmissionTimestamp",
                        reader),
                platformBrand = platformBrand ?: throw Util.missingProperty("platformBrand",
                        "platformBrand", reader),
                subTypeOfInterest = subTypeOfInterest ?:
                        throw Util.missingProperty("subTypeOfInterest", "subTypeOfInterest", reader),
                typeOfInterest = typeOfInterest ?: throw Util.missingProperty("typeOfInterest",
                        "typeOfInterest", reader)
        )
    }

    /**
     * Writes every property unconditionally in options order, so the output key order stays
     * stable.
     */
    override fun toJson(writer: JsonWriter, value_: LeadInfoSchema?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; callers that need that
            // must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("leadCountry")
        stringAdapter.toJson(writer, value_.leadCountry)
        writer.name("leadFormName")
        stringAdapter.toJson(writer, value_.leadFormName)
        writer.name("leadProvider")
        stringAdapter.toJson(writer, value_.leadProvider)
        writer.name("leadSource")
        stringAdapter.toJson(writer, value_.leadSource)
        writer.name("leadSubmissionId")
        stringAdapter.toJson(writer, value_.leadSubmissionId)
        writer.name("leadSubmissionTimestamp")
        stringAdapter.toJson(writer, value_.leadSubmissionTimestamp)
        writer.name("platformBrand")
        stringAdapter.toJson(writer, value_.platformBrand)
        writer.name("subTypeOfInterest")
        stringAdapter.toJson(writer, value_.subTypeOfInterest)
        writer.name("typeOfInterest")
        stringAdapter.toJson(writer, value_.typeOfInterest)
        writer.endObject()
    }
}
