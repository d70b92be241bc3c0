/*
 * Reads and writes the assistance response schema, whose only property has a default. Reading
 * records in a bit mask which parameters appeared. When all of them were read, it calls the normal
 * constructor. Otherwise it looks up the Kotlin synthetic defaults constructor by reflection,
 * caches it, and passes the mask so that Kotlin fills in the defaults.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlugSurfingAssistanceResponseSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlugSurfingAssistanceResponseSchema>() {
    @Volatile
    private var constructorRef: Constructor<PlugSurfingAssistanceResponseSchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("request")

    private val nullableRequestResponseAdapter: JsonAdapter<RequestResponse?> =
            moshi.adapter(RequestResponse::class.java, emptySet(), "request")

    public override fun toString(): String = buildString(capacity = 57) {
        append("GeneratedJsonAdapter(").append("PlugSurfingAssistanceResponseSchema").append(')') }

    public override fun fromJson(reader: JsonReader): PlugSurfingAssistanceResponseSchema {
        var request: RequestResponse? = null
        // Each cleared bit marks a parameter that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    request = this.nullableRequestResponseAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is JSON null, so an explicit null
                    // counts as present.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 is -1 with only bit 0 cleared, which means request was seen; for example,
        // {"request":null} takes this path, while {} leaves mask at -1.
        if (mask == -2) {
            return PlugSurfingAssistanceResponseSchema(request = request)
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val constructor: Constructor<PlugSurfingAssistanceResponseSchema> = this.constructorRef
                ?: PlugSurfingAssistanceResponseSchema::class.java.getDeclaredConstructor(
                        RequestResponse::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot; with mask -1, the set bit 0
        // tells the constructor to use the default for request.
        return constructor.newInstance(request, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: PlugSurfingAssistanceResponseSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")

        this.nullableRequestResponseAdapter.toJson(writer, value_.request)

        writer.endObject()
    }
}
