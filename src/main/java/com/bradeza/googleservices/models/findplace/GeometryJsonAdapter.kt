/*
 * Maps Geometry to and from a JSON object whose only recognised key is location, and hands the
 * nested object to Moshi's Location adapter.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    /**
     * This adapter is looked up once per instance, and an absent location key leaves the
     * Geometry's location null.
     */
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Geometry").append(')')
    }

    override fun fromJson(reader: JsonReader): Geometry {
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than location yields -1, and its name and value are skipped, so extra
            // fields in the JSON are ignored.
            when (reader.selectName(this.options)) {
                0 -> location = this.nullableLocationAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Geometry(
                location = location)
    }

    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        // Writing a null Geometry directly throws, so a caller that needs null output wraps the
        // adapter with nullSafe().
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        this.nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
