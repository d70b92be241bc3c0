/*
 * Reads and writes Location as a JSON object of lng and lat, sharing one double adapter for both.
 * fromJson clears a mask bit for each key it reads. If both keys arrived it calls the constructor
 * directly; otherwise a cached reflective defaults constructor fills in the missing coordinate.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "lng")

    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Location").append(')') }

    override fun fromJson(reader: JsonReader): Location {
        // The initial 0.0 values only satisfy the nullable locals; defaults for absent keys come
        // from the mask path.
        var lng: Double? = 0.0
        var lat: Double? = 0.0
        // Bits stay set for properties that were absent and take their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                            reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A null for a coordinate throws rather than becoming 0.0, so a default
                    // applies only when the key is absent.
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                            reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared. For example, JSON with only lat gives mask -2, so lng takes
        // its 0.0 default.
        return if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            Location(
                lng = lng!!,
                lat = lat!!
            )
        } else {
            // The lookup matches two primitive doubles, the mask int and the marker; the first
            // call caches the result in constructorRef.
            val localConstructor = constructorRef ?: Location::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            localConstructor.newInstance(
                lng,
                lat,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("lng")
        // Both coordinates are always written, even when they equal the 0.0 default.
        doubleAdapter.toJson(writer, value.lng)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.endObject()
    }
}
