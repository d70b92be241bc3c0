/*
 * Converts PolylineItem to and from a JSON object with the keys "lon" and "lat", using one double
 * adapter for both. fromJson records in a mask which keys appeared. It calls the plain constructor
 * when both did, or the defaults constructor when either is missing, so the absent coordinate
 * takes its 0.0 default.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PolylineItemJsonAdapter(moshi: Moshi) : JsonAdapter<PolylineItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lon", "lat")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lon")

    @Volatile
    private var constructorRef: Constructor<PolylineItem>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PolylineItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PolylineItem {
        // The locals start at 0.0 rather than null, so they can be passed as primitive arguments
        // even when their key never appeared.
        var lon: Double? = 0.0
        var lat: Double? = 0.0
        // Bit 0 marks lon and bit 1 marks lat, and each bit is cleared when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
// lon 
                    lon = doubleAdapter.fromJson(reader)
                    // A JSON null for a coordinate throws instead of falling back to 0.0.
                    if (lon == null) {
                        throw Util.missingProperty("lon", "lon", reader)
                    }

                    mask = mask and 1.inv()
                }
                1 -> {
// lat 
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.missingProperty("lat", "lat", reader)
                    }

                    mask = mask and 2.inv()
                }
                -1 -> {
// Unknown name, skip it. 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys gives -1 and not 1 and not 2 = -4. Reading only lon leaves -2, so bit
        // 1 stays set and the constructor uses the default for lat.
        if (mask == -4) {
// All parameters with defaults are set, invoke the constructor directly 
            return PolylineItem(
                    lon = lon!!,
                    lat = lat!!
            )
        } else {
// Reflectively invoke the synthetic defaults constructor 
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PolylineItem::class.java.getDeclaredConstructor(
                    java.lang.Double.TYPE,
                    java.lang.Double.TYPE,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that the defaults constructor requires.
            return localConstructor.newInstance(
                    lon,
                    lat,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PolylineItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.endObject()
    }
}
