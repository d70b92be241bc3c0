/*
 * Converts AttachmentsSchema to and from a JSON object with the single key isWithAttachment.
 * fromJson reads the value through a nullable Boolean adapter and records in mask0 whether the key
 * appeared. It then builds the object through the defaults-aware constructor, which is cached
 * after the first lookup. toJson writes the field's current value through the same adapter.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttachmentsSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isWithAttachment")

    /**
     * The boxed Boolean type lets a JSON null decode to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWithAttachment")

    @Volatile
    private var constructorRef: Constructor<AttachmentsSchema>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AttachmentsSchema" + ")"
    override fun fromJson(reader: JsonReader): AttachmentsSchema {
        // Each property read clears its bit; properties left set take the constructor's defaults.
        var mask0 = -1
        var isWithAttachment: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears bit 0, so {"isWithAttachment": null} gives
                    // null, while an empty object keeps the bit set and gets the default false.
                    isWithAttachment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<AttachmentsSchema> =
            this.constructorRef ?:
                AttachmentsSchema::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance( 
            isWithAttachment, 
            mask0, 
            null ,
            )
    }

    override fun toJson(writer: JsonWriter, value: AttachmentsSchema?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isWithAttachment")
        nullableBooleanAdapter.toJson(writer, value.isWithAttachment)

        writer.endObject()
    }
}
