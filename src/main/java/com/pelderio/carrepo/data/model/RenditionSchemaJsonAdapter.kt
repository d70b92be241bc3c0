/*
 * Converts RenditionSchema to and from JSON with the keys "resolutionType" and "url", reading and
 * writing both through one shared nullable string adapter. fromJson skips unknown keys and clears
 * one mask bit for each known key it sees. It picks the plain constructor only when both keys were
 * present. toJson writes both keys in a fixed order and throws on a null value.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class RenditionSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenditionSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resolutionType", "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "resolutionType"
    )

    @Volatile
    private var constructorRef: Constructor<RenditionSchema>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RenditionSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): RenditionSchema {
        var resolutionType: String? = null
        var url: String? = null
        // Bit 0 tracks resolutionType and bit 1 tracks url, and a key repeated in the input
        // overwrites the earlier value.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resolutionType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is every bit set except bits 0 and 1, meaning both keys were seen. If only "url" is
        // present, mask1 is -3 and the reflective path runs.
        if (mask1 == -4) {
            return RenditionSchema(
                resolutionType = resolutionType,
                url = url,
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the default-argument constructor exactly: two String
            // slots, the int mask, then the marker type. The result is cached in constructorRef,
            // so later calls skip the lookup.
            localConstructor = RenditionSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            resolutionType,
            url,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenditionSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resolutionType")
        nullableStringAdapter.toJson(writer, value_.resolutionType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
