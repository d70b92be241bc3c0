/*
 * Maps StartLocation to and from a JSON object with "lng" and "lat", reading both with one shared
 * Double adapter. As the object is read, each recognized name clears its own bit in mask0. If both
 * bits are cleared, the plain constructor is used. Otherwise the reflected defaults constructor is
 * used, looked up when first needed and kept in constructorRef.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class StartLocationJsonAdapter(moshi: Moshi) : JsonAdapter<StartLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "lng")

    override fun toString(): String {
        // 35 is the length of "GeneratedJsonAdapter(StartLocation)".
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("StartLocation").append(')')
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing
     * may both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StartLocation>? = null

    override fun fromJson(reader: JsonReader): StartLocation {
        var mask0 = -1
        var lng = 0.0
        var lat = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lng = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lng", "lng",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lat = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lat", "lat",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown names such as "alt" are skipped along with their values, so extra
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves mask0 at -1, so both lng and lat come from the constructor's
        // defaults on the else branch.
        if (mask0 == 0xfffffffc.toInt()) {

            return StartLocation(
                lng = lng,
                lat = lat
            )
        } else {
            // Some properties were absent: use the constructor that fills in their defaults.
            val localConstructorRef =
                constructorRef ?: StartLocation::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Argument order matches the looked-up signature: lng, lat, the mask, then null for
            // the marker parameter.
            return localConstructorRef.newInstance(
                lng, lat,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StartLocation?) {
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
