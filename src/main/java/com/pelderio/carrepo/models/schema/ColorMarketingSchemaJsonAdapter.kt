/*
 * Reads and writes ColorMarketingSchema as a JSON object with one optional code string. fromJson
 * clears a mask bit when the key appears and then uses the plain constructor; otherwise it uses
 * the reflectively found defaults constructor, cached in a volatile field. toJson always emits
 * code, even when it is null.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorMarketingSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColorMarketingSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ColorMarketingSchema>? = null

    override fun fromJson(reader: JsonReader): ColorMarketingSchema {
        var code: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is accepted and counts as present, clearing bit 0.
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffe only if code was read. An object like {} leaves mask0 at -1,
        // takes the reflective branch and yields code = null.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ColorMarketingSchema(
                code = code
            )
        } else {
            val localConstructor: Constructor<ColorMarketingSchema> =
                this.constructorRef ?:
                ColorMarketingSchema::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments follow the defaults constructor's order: the field, then the mask, then
            // null for the marker.
            return localConstructor.newInstance(
                code,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ColorMarketingSchema?) {
        // A null root value is refused; callers that need nullable values wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = 
        buildString(42) {
            append("GeneratedJsonAdapter(").append("ColorMarketingSchema").append(')')
        }
    
}
