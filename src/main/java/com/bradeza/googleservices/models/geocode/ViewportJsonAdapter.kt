/*
 * Converts Viewport to and from a JSON object with Moshi, delegating both corners to one Location
 * adapter obtained from the Moshi instance. fromJson reads names in any order, ignores unknown
 * ones, and throws if either corner is null or absent. The check for a missing corner runs only
 * after the closing brace is consumed. toJson always writes northeast before southwest and rejects
 * a null Viewport.
 */
package com.bradeza.googleservices.models.geocode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ViewportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Viewport>() {
    /**
     * Index 0 maps to northeast and index 1 to southwest in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

    /**
     * One adapter is shared by both corners, since each corner has the same Location shape.
     */
    private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(
        Location::class.java, emptySet(), "northeast")

    /**
     * The capacity 30 matches "GeneratedJsonAdapter(Viewport)": 21 + 8 + 1.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Viewport")
                .append(')') }

    public override fun fromJson(reader: JsonReader): Viewport {
        var northeast: Location? = null
        var southwest: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null corner throws immediately, and a repeated key replaces the corner
                // read earlier.
                0 -> northeast = locationAdapter.fromJson(reader) ?: throw unexpectedNull("northeast",
                    "northeast", reader)

                1 -> southwest = locationAdapter.fromJson(reader) ?: throw unexpectedNull("southwest",
                    "southwest", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested value, so an unknown object or array under
                    // another name does not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A corner that is still null was never in the object, so missingProperty throws and names
        // it.
        return Viewport(
            northeast = northeast ?: throw missingProperty("northeast", "northeast", reader),
            southwest = southwest ?: throw missingProperty("southwest", "southwest", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Viewport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("northeast")
        locationAdapter.toJson(writer, value_.northeast)
        writer.name("southwest")
        locationAdapter.toJson(writer, value_.southwest)
        writer.endObject()
    }
}
