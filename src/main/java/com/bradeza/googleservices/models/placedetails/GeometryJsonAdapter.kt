/*
 * Parses and writes Geometry by delegating the viewport and location objects to their own adapters
 * from Moshi. With no defaults there is no mask or reflective constructor. Both values are
 * collected, then checked before the primary constructor runs.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("viewport", "location")

    private val viewportAdapter: JsonAdapter<Viewport> = moshi.adapter(Viewport::class.java,
            emptySet(), "viewport")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Geometry").append(')') }

    override fun fromJson(reader: JsonReader): Geometry {
        var viewport: Viewport? = null
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Other keys are skipped, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails here through unexpectedNull, which is a
                // different error from the missing-key error below.
                0 -> viewport = viewportAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("viewport", "viewport", reader)
                1 -> location = locationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("location", "location", reader)
            }
        }
        reader.endObject()
        // If either key never appeared, its local stays null and missingProperty throws, naming
        // the property and the JSON key.
        return Geometry(
            viewport = viewport ?: throw Util.missingProperty("viewport", "viewport",
                    reader),
            location = location ?: throw Util.missingProperty("location", "location",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Geometry?) {
        // Only non-null values are accepted; writing nullable values needs the nullSafe wrapper,
        // as the exception message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("viewport")
        viewportAdapter.toJson(writer, value.viewport)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
