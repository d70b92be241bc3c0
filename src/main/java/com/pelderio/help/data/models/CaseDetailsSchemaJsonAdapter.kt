/*
 * Converts CaseDetailsSchema to and from a JSON object with six optional string keys. fromJson
 * accepts the keys in any order and records which were present in a bit mask. It passes the values
 * and the mask to the class's default-argument constructor, which it finds by reflection once and
 * then caches. toJson writes every property back under the same key names.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CaseDetailsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaseDetailsSchema>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "subject", "origin",
        "subSource", "caseFrom", "caseDescription")

    /**
     * One nullable String adapter serves all six fields, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Volatile so that other threads see the constructor once it is set; two threads racing on
     * first use only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CaseDetailsSchema>? = null

    override fun toString(): String  = "GeneratedJsonAdapter(CaseDetailsSchema)"


    override fun fromJson(reader: JsonReader): CaseDetailsSchema {
        var localConstructorRef = constructorRef
        reader.beginObject()
        var type: String? = null
        var subject: String? = null
        var origin: String? = null
        var subSource: String? = null
        var caseFrom: String? = null
        var caseDescription: String? = null

        // Each bit still set marks a parameter that falls back to its default value
        var mask = -1
        // A repeated key overwrites the earlier value, and any present key clears its bit even
        // when its value is JSON null, so an explicit null replaces the default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, and they change no bit.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967294L.toInt()
                }

                1 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }

                2 -> {
                    origin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }

                3 -> {
                    subSource = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967287L.toInt()
                }

                4 -> {
                    caseFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967279L.toInt()
                }

                5 -> {
                    caseDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967263L.toInt()
                }
            }
        }
        reader.endObject()

        if (localConstructorRef == null) {
            localConstructorRef = CaseDetailsSchema::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            constructorRef = localConstructorRef
        }

        // Example: {"subject":"x"} clears only subject's bit, so subject is "x" and the other five
        // take their declared defaults; the trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
            type,
            subject,
            origin,
            subSource,
            caseFrom,
            caseDescription,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need JSON null wrap this
     * adapter with nullSafe(); null properties follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CaseDetailsSchema?) {
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value.origin)
        writer.name("subSource")
        nullableStringAdapter.toJson(writer, value.subSource)
        writer.name("caseFrom")
        nullableStringAdapter.toJson(writer, value.caseFrom)
        writer.name("caseDescription")
        nullableStringAdapter.toJson(writer, value.caseDescription)
        writer.endObject()
    }

}
