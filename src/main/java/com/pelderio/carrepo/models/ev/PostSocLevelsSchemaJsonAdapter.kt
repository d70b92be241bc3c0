/*
 * Converts a PostSocLevelsSchema to and from JSON, and every one of its three fields is required.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. It throws if a
 * required key holds JSON null or never appears. Only after these checks does it build the object,
 * so a partly filled instance is never returned. toJson writes socMin, socTarget and
 * lastEnergyUpdateTimestamp in that order.
 */
package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostSocLevelsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PostSocLevelsSchema>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("socMin", "socTarget", "lastEnergyUpdateTimestamp")

    /**
     * A primitive-int adapter shared by socMin and socTarget. Its result is still checked for null
     * after each read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "socMin")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lastEnergyUpdateTimestamp")

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("PostSocLevelsSchema").append(')') }

    override fun fromJson(reader: JsonReader): PostSocLevelsSchema {
        // Boxed Int? rather than Int, so that a missing key can be told apart from a value of 0.
        var socMin: Int? = null
        var socTarget: Int? = null
        var lastEnergyUpdateTimestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    socMin = intAdapter.fromJson(reader)
                    if (socMin == null) {
                        throw Util.unexpectedNull("socMin", "socMin", reader)
                    }
                }
                1 -> {
                    socTarget = intAdapter.fromJson(reader)
                    if (socTarget == null) {
                        throw Util.unexpectedNull("socTarget", "socTarget", reader)
                    }
                }
                2 -> {
                    lastEnergyUpdateTimestamp = stringAdapter.fromJson(reader)
                    if (lastEnergyUpdateTimestamp == null) {
                        // An explicit JSON null for the timestamp fails here with the property
                        // name and path. An absent key is caught after the loop.
                        throw Util.unexpectedNull("lastEnergyUpdateTimestamp", "lastEnergyUpdateTimestamp", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped. If a known key repeats, the later
                    // value overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked in declaration order, so when several keys are missing, the first one reported
        // is socMin.
        socMin ?: throw Util.missingProperty("socMin", "socMin", reader)
        socTarget ?: throw Util.missingProperty("socTarget", "socTarget", reader)
        lastEnergyUpdateTimestamp ?: throw Util.missingProperty(
            "lastEnergyUpdateTimestamp",
            "lastEnergyUpdateTimestamp",
            reader
        )

        return PostSocLevelsSchema(
            socMin = socMin,
            socTarget = socTarget,
            lastEnergyUpdateTimestamp = lastEnergyUpdateTimestamp
        )
    }

    override fun toJson(writer: JsonWriter, value: PostSocLevelsSchema?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("socMin")
        // Both levels are written as JSON numbers using the same intAdapter used for reading.
        intAdapter.toJson(writer, value.socMin)
        writer.name("socTarget")
        intAdapter.toJson(writer, value.socTarget)
        writer.name("lastEnergyUpdateTimestamp")
        stringAdapter.toJson(writer, value.lastEnergyUpdateTimestamp)
        writer.endObject()
    }
}
