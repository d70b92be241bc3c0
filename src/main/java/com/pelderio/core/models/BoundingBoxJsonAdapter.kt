/*
 * Reads and writes BoundingBox as JSON with Moshi, using one Double adapter shared by all four
 * fields. fromJson never stores a null and tracks in a bitmask which keys appeared. It uses the
 * plain constructor only when all four appeared; otherwise the reflective defaults constructor
 * gives each missing field 0.0. toJson always writes all four keys.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoundingBoxJsonAdapter(moshi: Moshi) : JsonAdapter<BoundingBox>() {
    @Volatile
    private var constructorRef: Constructor<BoundingBox>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("minLon", "maxLat", "minLat", "maxLon")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "minLon")

    override fun fromJson(reader: JsonReader): BoundingBox {
        var minLon: Double = 0.0
        var maxLat: Double = 0.0
        var minLat: Double = 0.0
        var maxLon: Double = 0.0
        // A bit still set marks a property missing from the JSON, which then takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The property is non-null, so if the adapter yields null, Util.unexpectedNull
                    // builds an exception naming the property and reader position, and that
                    // exception is thrown.
                    minLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLon", "minLon", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    maxLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLat", "maxLat", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    minLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLat", "minLat", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    maxLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLon", "maxLon", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has only the low four bits cleared, one per property, so every key was present. If
        // maxLon alone is missing, the mask is -8 and the reflective path runs, where the
        // synthetic constructor uses 0.0 for each bit still set.
        if (mask0 == -16) {
            return BoundingBox(minLon, maxLat, minLat, maxLon)
        }
        // Looked up once and cached. Its parameters are the four doubles, the int mask and the
        // marker type, and the marker argument is passed as null below.
        val localConstructor: Constructor<BoundingBox> = this.constructorRef
            ?: BoundingBox::class.java.getDeclaredConstructor(
                Double::class.java, Double::class.java, Double::class.java, Double::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(minLon, maxLat, minLat, maxLon, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BoundingBox?) {
        if (value == null) {
            // Writing a null BoundingBox is refused here; a caller that needs null output must
            // wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minLon")
        doubleAdapter.toJson(writer, value.minLon)
        writer.name("maxLat")
        doubleAdapter.toJson(writer, value.maxLat)
        writer.name("minLat")
        doubleAdapter.toJson(writer, value.minLat)
        writer.name("maxLon")
        doubleAdapter.toJson(writer, value.maxLon)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BoundingBox").append(')')
    }
}
