/*
 * Converts Rendition to and from a JSON object whose three keys are all read and written as
 * nullable strings through one shared adapter. Decoding records which defaulted keys appeared,
 * then picks either the plain constructor or Kotlin's synthetic defaults constructor, which is
 * found by reflection once and cached.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class RenditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rendition>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, and the when branches in fromJson rely on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resolutionType", "resolution",
            "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "resolutionType")

    @Volatile
    private var constructorRef: Constructor<Rendition>? = null


    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Rendition").append(')')
    }

    override fun fromJson(reader: JsonReader): Rendition {
        var resolutionType: String? = null
        var resolution: String? = null
        var url: String? = null
        // Bits still set mark constructor arguments that keep their default value
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1, and their values are skipped so that parsing
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resolutionType = nullableStringAdapter.fromJson(reader)
                    // Example: reading both resolutionType and resolution clears bits 0 and 1, so
                    // i goes from -1 to 0xFFFFFFFC.
                    i = i and 0x00000001.inv()
                }
                1 -> {
                    resolution = nullableStringAdapter.fromJson(reader)
                    i = i and 0x00000002.inv()
                }
                // url has no default value, so it takes no bit; if the key is absent it stays
                // null.
                2 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If resolution was absent, i is 0xFFFFFFFD, this test fails and the defaults path below
        // runs.
        if (i == 0xFFFFFFFC.toInt()) {
            return Rendition(
                    resolutionType = resolutionType,
                    resolution = resolution,
                    url = url
                    )
        }
        val localConstructor: Constructor<Rendition> = this.constructorRef ?: (Rendition::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
            constructorRef = it
        }
        // The mask i and a null marker complete the parameter list that the synthetic constructor
        // lookup above expects.
        return localConstructor.newInstance(resolutionType, resolution, url, i, null)
    }

    override fun toJson(writer: JsonWriter, value_: Rendition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resolutionType")
        nullableStringAdapter.toJson(writer, value_.resolutionType)
        writer.name("resolution")
        nullableStringAdapter.toJson(writer, value_.resolution)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
