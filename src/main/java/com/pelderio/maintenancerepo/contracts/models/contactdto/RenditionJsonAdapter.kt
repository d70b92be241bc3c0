/*
 * Converts Rendition objects to and from JSON objects with one optional url key, using Moshi.
 * fromJson records in mask0 whether url arrived, then builds Rendition either directly or through
 * a reflected constructor that applies defaults, cached in constructorRef. toJson writes the url
 * key.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Rendition>? = null

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(").append("Rendition").append(')') }
    }

    override fun fromJson(reader: JsonReader): Rendition? {
        var url: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()

                }

            }
        }
        reader.endObject()


        // Only bit 0 cleared means the url key was present, even if it held null; for {} or an
        // object with only unknown keys, mask0 stays -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return Rendition(url)
        }
        val localConstructor: Constructor<Rendition> = this.constructorRef ?:
            Rendition::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }


        // With mask0 = -1, bit 0 is set, so the constructor applies Rendition's default for url,
        // which is null.
        return localConstructor.newInstance(url, mask0, null)

    }

    override fun toJson(writer: JsonWriter, value: Rendition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()

    }
}
