/*
 * Converts ColorMarketingSchema to and from a JSON object whose only recognised key is "code", and
 * skips any other key. fromJson clears bit 0 of a mask when it reads "code". If the bit was
 * cleared it uses the primary constructor; otherwise it uses the default-argument constructor,
 * looked up once by reflection and kept in constructorRef. toJson always writes the key.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ColorMarketingSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ColorMarketingSchema>() {

    /**
     * Set after the first object that lacks "code". It is volatile so other threads see the stored
     * constructor, and a racing duplicate lookup just stores an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<ColorMarketingSchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ColorMarketingSchema)"
    }

    override fun fromJson(reader: JsonReader): ColorMarketingSchema {
        reader.beginObject()
        // One bit per property; a cleared bit marks a property that was read.
        var mask = -1
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means "code" was read even if its value was JSON
        // null; for example {"code":null} takes this branch with code = null.
        if (mask == -2) {
            return ColorMarketingSchema(code = code)
        }
        // Missing properties get their defaults through the synthetic constructor.
        val localConstructor = this.constructorRef ?: ColorMarketingSchema::class.java
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(code, mask, null)
    }

    override fun toJson(writer: JsonWriter, schema: ColorMarketingSchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, schema.code)
        writer.endObject()
    }
}
