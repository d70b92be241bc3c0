/*
 * Reads and writes ReachableAreaResponse as JSON through Moshi, delegating the bounding box and
 * the geometry string to adapters obtained from the supplied Moshi instance. Both properties are
 * nullable and have no defaults, so parsing needs neither a bitmask nor a reflective constructor.
 */
package com.pelderio.core.models.reachablearea

import com.pelderio.core.models.BoundingBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReachableAreaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReachableAreaResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("boundingBox", "encodedGeometry")

    private val nullableBoundingBoxAdapter: JsonAdapter<BoundingBox?> =
        moshi.adapter(BoundingBox::class.java, emptySet(), "boundingBox")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "encodedGeometry")

    /**
     * Capacity 43 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReachableAreaResponse").append(')')
    }

    /**
     * A missing property and an explicit JSON null both leave the field null; no property is
     * required, so an empty object yields a response with both fields null.
     */
    override fun fromJson(reader: JsonReader): ReachableAreaResponse {
        var boundingBox: BoundingBox? = null
        var encodedGeometry: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names other than the two in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> boundingBox = nullableBoundingBoxAdapter.fromJson(reader)
                1 -> encodedGeometry = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReachableAreaResponse(
            boundingBox = boundingBox,
            encodedGeometry = encodedGeometry
        )
    }

    override fun toJson(writer: JsonWriter, value: ReachableAreaResponse?) {
        // Null values throw here; for a non-null value, both names are always written, even when
        // their values are null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("boundingBox")
            nullableBoundingBoxAdapter.toJson(writer, value.boundingBox)
            writer.name("encodedGeometry")
            nullableStringAdapter.toJson(writer, value.encodedGeometry)
            writer.endObject()
        }
    }
}
