/*
 * Converts OpeningRule to and from a JSON object with three string properties, using one shared
 * String adapter for all of them. fromJson clears a mask bit for each property it finds. When all
 * three appear, it calls the primary constructor; otherwise it calls the reflective
 * default-filling constructor, which is cached in constructorRef after the first lookup.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * @see OpeningRule
 */
class OpeningRuleJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningRule>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    @Volatile
    private var constructorRef: Constructor<OpeningRule>? = null

    init {
        val options: JsonReader.Options = JsonReader.Options.of("dayOfweek", "start", "end")
        this.options = options
        val adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "dayOfweek")
        this.stringAdapter = adapter
    }

    override fun toString(): String {
        // 33 is the length of the appended text (21 + 11 + 1 characters).
        val stringBuilder: java.lang.StringBuilder = StringBuilder(33)
        return stringBuilder.append("GeneratedJsonAdapter(OpeningRule)").toString()
    }

    override fun fromJson(reader: JsonReader): OpeningRule {
        var dayOfweek: String? = null
        var start: String? = null
        var end: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null is rejected even though the property has a default; only an absent
                // name gets the default.
                dayOfweek = stringAdapter.fromJson(reader)
                if (dayOfweek == null) {
                    throw Util.unexpectedNull("dayOfweek", "dayOfweek", reader)
                }
                mask = mask and (1 shl 0).inv()
            }
            1 -> {
                start = stringAdapter.fromJson(reader)
                if (start == null) {
                    throw Util.unexpectedNull("start", "start", reader)
                }
                mask = mask and (1 shl 1).inv()
            }
            2 -> {
                end = stringAdapter.fromJson(reader)
                if (end == null) {
                    throw Util.unexpectedNull("end", "end", reader)
                }
                mask = mask and (1 shl 2).inv()
            }
            else -> {
            }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 gives -1 - 7 = -8, meaning every property was present
        // and null-checked, so the casts cannot fail.
        if (mask == -8) {
            return OpeningRule(dayOfweek as String, start as String, end as String)
        } else {
            // also stores the looked-up constructor, so later calls reuse it. Its parameters are
            // the three strings, the int mask and the marker.
            val localConstructor = constructorRef ?: OpeningRule::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }!!

            // Absent properties are passed as null with their bit still set, and the constructor
            // replaces each with its declared default. For example, JSON holding only start gives
            // mask -1 with bit 1 cleared, which is -3, so dayOfweek and end take their defaults.
            val result: OpeningRule = localConstructor.newInstance(dayOfweek, start, end, mask, null)
            return result
        }
    }

    /**
     * Writes the three names in the same order fromJson knows them; a null rule throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OpeningRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfweek")
        stringAdapter.toJson(writer, value.dayOfweek)
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }
}
