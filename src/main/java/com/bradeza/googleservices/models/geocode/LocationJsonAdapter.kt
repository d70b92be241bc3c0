/*
 * Converts Location to and from a JSON object with Moshi, reading both coordinates through one
 * shared Double adapter. fromJson scans the object's names once, keeps the last value seen for
 * each key and skips any other name. It builds the Location only after the object is closed, so a
 * missing coordinate is reported once the whole object has been consumed. toJson writes both keys
 * in a fixed order and refuses a null Location.
 */
package com.bradeza.googleservices.models.geocode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    /**
     * The index order here decides the branch numbers in fromJson: 0 is lat and 1 is lng.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One Double adapter serves both coordinates; "lat" is only the name passed to the lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "lat")

    /**
     * The capacity 30 equals the length of "GeneratedJsonAdapter(Location)": 21 + 8 + 1.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Location").append(')') }

    public override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either coordinate throws at once rather than leaving the local
                // null; a repeated key overwrites the value read earlier.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lng", "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A coordinate that is still null here was never present, so missingProperty throws
        // instead of building a partial Location.
        return Location(
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
