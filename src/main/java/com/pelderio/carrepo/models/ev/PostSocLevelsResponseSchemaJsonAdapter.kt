package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Reads and writes PostSocLevelsResponseSchema, whose five String fields are all nullable and
 * default to null. fromJson tracks which keys appeared in a bit mask. When all five are present,
 * it calls the normal constructor. Otherwise it calls Kotlin's synthetic default-arguments
 * constructor, passing the mask so that the absent parameters take their defaults. That
 * constructor is looked up by reflection the first time it is needed and cached in constructorRef.
 * No field is required, so no missing-property or unexpected-null errors are raised.
 */
class PostSocLevelsResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PostSocLevelsResponseSchema>() {
    @Volatile
    private var constructorRef: Constructor<PostSocLevelsResponseSchema>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("requestId", "commandId", "traceId", "type", "status")

    /**
     * One adapter serves all five fields, because each is nullable and an explicit JSON null is
     * accepted as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestId")

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("PostSocLevelsResponseSchema").append(')') }

    override fun fromJson(reader: JsonReader): PostSocLevelsResponseSchema {
        var requestId: String? = null
        var commandId: String? = null
        var traceId: String? = null
        var type: String? = null
        var status: String? = null

        // Starts with every bit set. Bits 0 to 4 stand for requestId, commandId, traceId, type and
        // status, and a bit is cleared when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                requestId = nullableStringAdapter.fromJson(reader)
                mask = mask and 1.inv()
            } else if (index == 1) {
                commandId = nullableStringAdapter.fromJson(reader)
                // Example: if only commandId and type arrive, the mask becomes -1 & ~2 & ~8 = -11.
                // Bits 1, 4 and 16 stay set, so requestId, traceId and status fall back to their
                // defaults.
                mask = mask and 2.inv()
            } else if (index == 2) {
                traceId = nullableStringAdapter.fromJson(reader)
                mask = mask and 4.inv()
            } else if (index == 3) {
                type = nullableStringAdapter.fromJson(reader)
                mask = mask and 8.inv()
            } else if (index == 4) {
                status = nullableStringAdapter.fromJson(reader)
                mask = mask and 16.inv()
            }
        }
        reader.endObject()
        // All five properties were present; otherwise the defaults constructor fills in the missing ones
        return if (mask == -32) {
            PostSocLevelsResponseSchema(
                requestId = requestId,
                commandId = commandId,
                traceId = traceId,
                type = type,
                status = status
            )
        } else {
            // The parameter list must match the synthetic constructor exactly: five Strings, the
            // primitive int mask, and the marker type.
            val ctor = constructorRef ?: PostSocLevelsResponseSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter. Because every default is null, an
            // absent key and an explicit null end up with the same value.
            ctor.newInstance(requestId, commandId, traceId, type, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PostSocLevelsResponseSchema?) {
        // A null value is rejected; wrap the adapter with nullSafe to write a null schema.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("commandId")
        nullableStringAdapter.toJson(writer, value.commandId)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value.traceId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
