/*
 * Converts between JSON and OverviewPolyline using one String adapter for its only property.
 * fromJson skips unknown keys and records in a one-bit mask whether points appeared. If points
 * appeared it calls the primary constructor; otherwise the cached defaults constructor supplies
 * the empty string.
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
class OverviewPolylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverviewPolyline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "points"
    )

    @Volatile private var constructorRef: Constructor<OverviewPolyline>? = null

    override fun fromJson(reader: JsonReader): OverviewPolyline {
        var points: String? = null

        // Only bit 0 is used, for points. Clearing it from -1 gives -2, the value tested below to
        // choose the direct constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for points throws instead of falling back to the empty default;
                    // only an absent key uses the default.
                    points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "points",
                        "points", reader
                    )
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return OverviewPolyline(
                points = points as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<OverviewPolyline> = this.constructorRef ?:
            OverviewPolyline::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // This path runs only when points was absent, so points is null here. Because bit 0 is
            // still set, the constructor uses the empty string instead.
            return localConstructor.newInstance(
                points,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OverviewPolyline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        stringAdapter.toJson(
            writer,
            value_.points
        )
        writer.endObject()
    }

    /**
     * 38 = 21 for GeneratedJsonAdapter( + 16 for OverviewPolyline + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OverviewPolyline").append(')')
    }
}
