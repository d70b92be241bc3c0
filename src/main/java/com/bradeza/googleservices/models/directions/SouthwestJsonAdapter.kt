/*
 * Reads and writes Southwest as a JSON object with "lng" and "lat" numbers, both through one
 * Double adapter. fromJson clears mask bit 0 for lng and bit 1 for lat as each is read. A complete
 * object goes to the plain constructor. A partial one goes to a cached reflected constructor that
 * defaults every field whose bit is still set.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class SouthwestJsonAdapter(moshi: Moshi) : JsonAdapter<Southwest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "lng")

    override fun toString(): String {
        // 31 is the length of "GeneratedJsonAdapter(Southwest)".
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("Southwest").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<Southwest>? = null

    override fun fromJson(reader: JsonReader): Southwest {
        var mask0 = -1
        // These 0.0 starting values are placeholders; on the partial path the constructor
        // substitutes defaults for any field not read.
        var lng = 0.0
        var lat = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws, so this method never yields a null coordinate.
                    lng = doubleAdapter.fromJson(reader) ?:
                            throw unexpectedNull("lng", "lng", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?:
                            throw unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {"lat": 5.0} leaves the mask at 0xfffffffe rather than 0xfffffffc.
        // The else branch then builds Southwest with lng defaulted and lat 5.0.
        if (mask0 == 0xfffffffc.toInt()) {
            return Southwest(
                lng = lng,
                lat = lat
            )
        } else {
            // Some properties were absent: use the constructor that fills in their defaults.
            val localConstructorRef = constructorRef ?:
            Southwest::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return localConstructorRef.newInstance(
                lng,
                lat,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Southwest?) {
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
