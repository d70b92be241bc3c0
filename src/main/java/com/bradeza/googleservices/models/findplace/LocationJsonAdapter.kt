/*
 * Converts Location to and from a JSON object with numeric lat and lng, and both are required.
 * Each coordinate is kept in a nullable local, so a coordinate that never appears can be detected
 * after the object closes.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One primitive double adapter serves both lat and lng.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "lat")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null returned by the adapter is reported as an error instead of being stored,
                // since lat cannot hold null.
                0 -> lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                        "lat", reader)
                1 -> lng = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
                        "lng", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"lat": 1.5} leaves lng null after the loop, so missingProperty throws for
        // lng and no Location is built.
        return Location(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
