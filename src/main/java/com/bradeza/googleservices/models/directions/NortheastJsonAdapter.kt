/*
 * Converts between JSON and Northeast through a single shared Double adapter for both coordinates.
 * fromJson reads lng and lat in any order, skips unknown keys and tracks which coordinates were
 * seen in a mask. If both were seen it calls the primary constructor; otherwise it uses the cached
 * defaults constructor, which fills in 0.0.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * 源生成
 */
class NortheastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Northeast>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.java,
        emptySet(), "lng"
    )

    @Volatile private var constructorRef: Constructor<Northeast>? = null

    override fun fromJson(reader: JsonReader): Northeast {
        // The locals start at 0.0 instead of null. For an absent coordinate, this placeholder goes
        // to the defaults constructor, and because the bit stays set the constructor uses the
        // declared default instead.
        var lng: Double? = 0.0
        var lat: Double? = 0.0

        // Bit 0 marks lng and bit 1 marks lat. Clearing both gives -1 - 1 - 2 = -4, the value
        // tested below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lng",
                        "lng", reader
                    )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat",
                        "lat", reader
                    )
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // The !! operators cannot fail, because both locals start at 0.0 and are only reassigned
        // from non-null results.
        if (mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return Northeast(
                lng = lng!!,
                lat = lat!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<Northeast> = this.constructorRef ?:
            Northeast::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                lng,
                lat,
                mask,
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
        doubleAdapter.toJson(
            writer,
            value_.lng
        )
        writer.name("lat")
        doubleAdapter.toJson(
            writer,
            value_.lat
        )
        writer.endObject()
    }

    /**
     * 31 = 21 for GeneratedJsonAdapter( + 9 for Northeast + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Northeast").append(')')
    }
}
