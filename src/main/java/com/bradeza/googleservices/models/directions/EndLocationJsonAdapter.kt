package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Converts between EndLocation and a JSON object with double "lng" and "lat", using one double
 * adapter for both. fromJson clears a mask bit for each key read. When both are present, the
 * primary constructor is called. When either is missing, a cached reflected constructor receives
 * the mask and fills in the 0.0 default. toJson writes "lng" before "lat".
 */
class EndLocationJsonAdapter(moshi: Moshi) : JsonAdapter<EndLocation>() {

    private val options: Options = Options.of("lng", "lat")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lng")

    override fun toString(): String {
        // 33 = 20 + 1 + 11 + 1, the length of "GeneratedJsonAdapter(EndLocation)".
        return buildString(33) {
            append("GeneratedJsonAdapter")
            append("(")
            append("EndLocation")
            append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<EndLocation>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EndLocation {
        // These zeros are only placeholders; whether they are used as values or replaced by
        // defaults is decided by the mask.
        var lng: Double = 0.0
        var lat: Double = 0.0

        reader.beginObject()
        // Bit 0 tracks lng and bit 1 tracks lat; both cleared gives 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either coordinate throws instead of becoming 0.0.
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"lat": 1.5} clears only bit 1, leaving 0xfffffffd, so the reflected path
        // builds EndLocation with lat 1.5 and lng at its default 0.0.
        return if (mask0 == 0xfffffffc.toInt()) {
            EndLocation(
                lng = lng,
                lat = lat
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EndLocation> = this.constructorRef
                ?: EndLocation::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            val localInstance: EndLocation = localConstructor.newInstance(
                lng,
                lat,
                mask0,
                null
            )
            localInstance
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EndLocation?) {
        // A null location throws; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.endObject()
    }
}
