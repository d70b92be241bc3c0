/*
 * Converts StatusHistorySchema to and from JSON, using one nullable string adapter for created,
 * internalStatusCode and updated and a nullable Boolean adapter for public. fromJson accepts keys
 * in any order, clears one bit per recognized key and skips unknown keys with their values. With
 * all four keys present it calls the primary constructor; otherwise it passes the mask to a cached
 * reflective constructor, so absent fields get defaults.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusHistorySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatusHistorySchema>() {
    /**
     * Each name's index selects its when branch and the bit it clears: created 1,
     * internalStatusCode 2, public 4, updated 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("created", "internalStatusCode", "public", "updated")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "created")

    /**
     * Uses the boxed Boolean type so a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "public")

    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(StatusHistorySchema)")
    }

    /**
     * Cached after the first reflective lookup; volatile, so a constructor stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<StatusHistorySchema>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StatusHistorySchema? {
        var mask = -1
        var created: String? = null
        var internalStatusCode: String? = null
        var `public`: Boolean? = null
        var updated: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    internalStatusCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    `public` = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    updated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has the low four bits cleared. Example: JSON with only created and public clears
        // values 1 and 4, giving -6, so internalStatusCode and updated fall back to defaults.
        if (mask == -16) {
            return StatusHistorySchema(
                created = created,
                internalStatusCode = internalStatusCode,
                `public` = `public`,
                updated = updated
            )
        } else {
            return this.constructorRef.run {
                if (this == null) {
                    // Lists the four fields, then the int mask and the marker type; if these do
                    // not match, getDeclaredConstructor throws NoSuchMethodException.
                    val localConstructor: Constructor<StatusHistorySchema> =
                        StatusHistorySchema::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Boolean::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this@StatusHistorySchemaJsonAdapter.constructorRef = localConstructor
                    localConstructor
                } else {
                    this
                }
            }.newInstance(created, internalStatusCode, `public`, updated, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, schema: StatusHistorySchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when a value is null; the field adapter receives the
        // null.
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, schema.created)
        writer.name("internalStatusCode")
        nullableStringAdapter.toJson(writer, schema.internalStatusCode)
        writer.name("public")
        nullableBooleanAdapter.toJson(writer, schema.`public`)
        writer.name("updated")
        nullableStringAdapter.toJson(writer, schema.updated)
        writer.endObject()
    }
}
