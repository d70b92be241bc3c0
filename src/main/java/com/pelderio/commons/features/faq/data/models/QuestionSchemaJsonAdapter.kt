/*
 * Converts QuestionSchema to and from a JSON object with country, language and modelRange keys,
 * all read and written through one nullable-string adapter. fromJson records in a bitmask which
 * keys appeared. If all three appeared it calls the primary constructor; otherwise it finds the
 * Kotlin defaults constructor by reflection, caches it and uses it so absent properties get their
 * declared defaults. toJson writes the three keys in fixed order and rejects a null value.
 */
package com.pelderio.commons.features.faq.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class QuestionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionSchema>() {

    /**
     * Key order fixes the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "language", "modelRange")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "country"
    )

    @Volatile
    private var constructorRef: Constructor<QuestionSchema>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QuestionSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionSchema {
        var country: String? = null
        var language: String? = null
        var modelRange: String? = null

        // Starts with all bits set; bits 1, 2 and 4 are cleared as country, language and
        // modelRange are read, so a missing key leaves its bit set for the defaults constructor.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    modelRange = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means all three low bits were cleared; for example, reading only country gives -2,
        // which takes the reflective branch so language and modelRange use their defaults.
        if (mask == -8) {
            return QuestionSchema(
                country,
                language,
                modelRange)
        } else {
            val localConstructor: Constructor<QuestionSchema> = this.constructorRef ?:
            QuestionSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }

            return localConstructor.newInstance(
                country,
                language,
                modelRange,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)

        writer.name("modelRange")
        nullableStringAdapter.toJson(writer, value.modelRange)

        writer.endObject()
    }
}
