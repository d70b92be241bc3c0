/*
 * Moshi adapter that reads and writes QuestionSchema objects as JSON with the keys country,
 * language and modelRange. fromJson walks the object once, keeping each recognised value and
 * clearing that field's bit in an int mask. It then builds the result through Kotlin's synthetic
 * default-argument constructor, which it finds once and caches. toJson always writes all three
 * keys in a fixed order.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi as ze7

class QuestionSchemaJsonAdapter(moshi: ze7) : JsonAdapter<QuestionSchema>() {

    /**
     * The index of each name here is the case number matched in fromJson, so order matters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "language", "modelRange")

    /**
     * One nullable String adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Cached after the first reflective lookup, and volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionSchema>? = null

    override fun fromJson(reader: JsonReader): QuestionSchema {
        reader.beginObject()
        // All bits start set, meaning every parameter uses its default, and each field read clears
        // its bit; reading only "language" gives -1 and ~2 = -3.
        var mask = -1

        var country: String? = null
        var language: String? = null
        var modelRange: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so unknown keys and their values
            // are skipped without failing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    // A field present with an explicit JSON null still clears its bit, so it is
                    // passed as null rather than defaulted.
                    mask = mask and 0x0000_0001.inv().toInt()
                }
                1 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv().toInt()
                }
                2 -> {
                    modelRange = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv().toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<QuestionSchema>? = this.constructorRef
        if (localConstructor == null) {
            // The synthetic constructor takes the three fields, the int mask and a marker
            // argument; a set mask bit makes Kotlin use that parameter's default instead of the
            // passed value.
            localConstructor = QuestionSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker slot of the synthetic constructor.
        val result = localConstructor.newInstance(
            country,
            language,
            modelRange,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: QuestionSchema?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value?.country)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value?.language)
        writer.name("modelRange")
        nullableStringAdapter.toJson(writer, value?.modelRange)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionSchema)"
    }
}
