/*
 * Converts a JSON object holding a "points" string to and from Polyline. fromJson records in a bit
 * mask whether "points" was read. It then builds the result directly, or, if "points" was absent,
 * through a reflected constructor that takes the mask and is cached after the first lookup. toJson
 * writes the single name back.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class PolylineJsonAdapter(moshi: Moshi) : JsonAdapter<Polyline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "points"
    )

    override fun toString(): String {
        // Capacity 30 is the exact length of "GeneratedJsonAdapter(Polyline)".
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Polyline").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<Polyline>? = null

    override fun fromJson(reader: JsonReader): Polyline {
        var mask0 = -1
        var points: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for any other name, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of storing null in a non-null property.
                    points = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("points", "points", reader)
                    // Clearing bit 0 marks points as read; the mask starts as -1 with every bit
                    // set.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, so this branch runs exactly when points was
        // read.
        if (mask0 == 0xfffffffe.toInt()) {

            return Polyline (
                points = points as String
            )
        } else {
            // Some properties were absent: use the constructor that fills in their defaults.
            val localConstructorRef = constructorRef ?:
            Polyline::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Here the mask is still -1 and points is null; the set bit tells the constructor to
            // use its own default for that parameter instead.
            return localConstructorRef.newInstance(
                points,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Polyline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        stringAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
