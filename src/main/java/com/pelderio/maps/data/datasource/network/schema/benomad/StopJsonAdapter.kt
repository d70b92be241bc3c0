/*
 * Converts Stop to and from JSON. fromJson reads address, lon and lat and clears bits 1, 2 and 4
 * of mask0 as each arrives. When all three were read it builds Stop directly; otherwise it uses
 * the cached default-arguments constructor so that absent keys take Stop's defaults. toJson always
 * writes all three keys.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stop>() {
    /**
     * Index 0, 1 and 2 map to mask bits 1, 2 and 4, in constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "lon", "lat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "address")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
            emptySet(), "lon")

    /**
     * Filled on the first object that lacks a key and reused by every later call.
     */
    @Volatile
    private var constructorRef: Constructor<Stop>? = null

    /**
     * 26 is the length of "GeneratedJsonAdapter(" (21), "Stop" (4) and ")" (1).
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Stop").append(')') }

    /**
     * A key present as JSON null throws unexpectedNull. An absent key keeps its bit set so its
     * default applies.
     */
    override fun fromJson(reader: JsonReader): Stop {
        var address: String? = null
        // These placeholders must be non-null because lon and lat are primitive doubles in the
        // reflective call; when the key is absent its set bit makes the constructor substitute
        // 0.0.
        var lon: Double? = 0.0
        var lat: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lon = doubleAdapter.fromJson(reader)
                    if (lon == null) {
                        throw Util.unexpectedNull("lon", "lon", reader)
                    }

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }

                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means only the low three bits were cleared, i.e. all three keys arrived. For
        // example, {"lat":1.0} gives 0xfffffffb, so the reflective path fills address with "" and
        // lon with 0.0.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Stop(
                address = address as String,
                lon = lon as Double,
                lat = lat as Double
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Stop> = this.constructorRef ?:
                    Stop::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Three properties, then the mask, then null for the DEFAULT_CONSTRUCTOR_MARKER
            // parameter, matching the lookup above.
            localConstructor.newInstance(
                    address,
                    lon,
                    lat,
                    mask0,
                    null
            )
        }
    }

    /**
     * The output always carries address, lon and lat, even when they hold default values.
     */
    override fun toJson(writer: JsonWriter, `value`: Stop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.endObject()
    }
}
