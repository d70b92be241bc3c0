/*
 * Reads and writes Connectivity as a JSON object by hand: field names are matched through a
 * prebuilt options table whose index order drives the when branches, and both values go through
 * one shared nullable string adapter.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class ConnectivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Connectivity>() {
    /**
     * Order matters: selectName returns 0 for carGateway and 1 for pairingMethod, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carGateway",
            "pairingMethod")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "carGateway")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Connectivity").append(')') }

    override fun fromJson(reader: JsonReader): Connectivity {
        reader.beginObject()
        var carGateway: String? = null
        var pairingMethod: String? = null
        // Missing keys leave fields null: {"pairingMethod":"x","extra":1} yields carGateway null
        // and pairingMethod "x", and the extra pair is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carGateway = nullableStringAdapter.fromJson(reader)
                1 -> pairingMethod = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Connectivity(
            carGateway = carGateway,
            pairingMethod = pairingMethod
        )
    }

    override fun toJson(writer: JsonWriter, value: Connectivity?) {
        // Only the object itself must be non-null; each field is passed to nullableStringAdapter
        // as is.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carGateway")
        nullableStringAdapter.toJson(writer, value.carGateway)
        writer.name("pairingMethod")
        nullableStringAdapter.toJson(writer, value.pairingMethod)
        writer.endObject()
    }
}
