/*
 * Reads and writes geocode Geometry objects as JSON. All three properties are nullable and have no
 * defaults, so fromJson needs no mask and no reflection. It fills in whichever keys appear and
 * then calls the constructor directly.
 */
package com.bradeza.googleservices.models.geocode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    /**
     * Index order here must match the when branches in fromJson: location is 0, location_type is 1
     * and viewport is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("location", "location_type", "viewport")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "locationType")

    private val nullableViewportAdapter: JsonAdapter<Viewport?> =
            moshi.adapter(Viewport::class.java, emptySet(), "viewport")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Geometry").append(')')
    }

    /**
     * Absent keys stay null and unknown keys are skipped, so {} yields a Geometry with all three
     * properties null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Geometry {
        reader.beginObject()
        var location: Location? = null
        var locationType: String? = null
        var viewport: Viewport? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> location = nullableLocationAdapter.fromJson(reader)
                1 -> locationType = nullableStringAdapter.fromJson(reader)
                2 -> viewport = nullableViewportAdapter.fromJson(reader)
                -1 -> {
                    // The name must be skipped before the value. Skipping both keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Geometry(
                location = location,
                locationType = locationType,
                viewport = viewport
        )
    }

    /**
     * Emits location, location_type and viewport in that order. A null property reaches the output
     * only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("location_type")
        nullableStringAdapter.toJson(writer, value_.locationType)
        writer.name("viewport")
        nullableViewportAdapter.toJson(writer, value_.viewport)
        writer.endObject()
    }
}
