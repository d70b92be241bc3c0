/*
 * Moshi adapter that reads and writes Northeast as a JSON object with numeric "lng" and "lat"
 * keys. fromJson clears a mask bit for each field it reads. The mask then picks either the plain
 * constructor or a reflected defaults constructor, which is cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class NortheastJsonAdapter(moshi: Moshi) : JsonAdapter<Northeast>() {

    /**
     * selectName returns the index in this list: 0 is lng, 1 is lat.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("lng", "lat")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lng")

    @Volatile
    private var constructorRef: Constructor<Northeast>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Northeast").append(')')
    }

    override fun fromJson(reader: JsonReader): Northeast {
        var lng: Double? = 0.0
        var lat: Double? = 0.0
        // Each set bit marks a field still to be defaulted: bit 0 for lng, bit 1 for lat.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lng = doubleAdapter.fromJson(reader)
                    // A JSON null here fails the read instead of falling back to a default.
                    if (lng == null) {
                        throw Util.unexpectedNull("lng", "lng", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared: -1 becomes -2 after lng, then -4 after lat, in either key
        // order.
        if (mask0 == -4) {
           return Northeast(
               lng = lng!!,
               lat = lat!!
           )
        } else {
            val localConstructor: Constructor<Northeast> = this.constructorRef ?:
            Northeast::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With only lng present the mask stays -2, so bit 1 tells the constructor to use
            // Northeast's own default for lat, and the 0.0 passed for lat is ignored.
            return localConstructor.newInstance(
                lng,
                lat,
                mask0,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: Northeast?) {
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
