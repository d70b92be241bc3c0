/*
 * Converts TrackingHistorySchema to and from JSON. fromJson accepts keys in any order and skips
 * unknown ones. It records which keys it saw in a bitmask, and that mask picks the constructor.
 * toJson always writes both keys.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TrackingHistorySchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingHistorySchema>() {
    /**
     * selectName returns each key's index in this list, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventDate", "eventType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eventDate")

    @Volatile
    private var constructorRef: Constructor<TrackingHistorySchema>? = null

    /**
     * Capacity 43 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TrackingHistorySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackingHistorySchema {
        reader.beginObject()
        var eventDate: String? = null
        var eventType: String? = null
        // Bit 0 stands for eventDate and bit 1 for eventType. Each bit is cleared when its key is
        // read, even when the value is a JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    eventDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -4, meaning every key was present and no default is needed.
        if (mask0 == -4) {
            return TrackingHistorySchema(
                eventDate = eventDate,
                eventType = eventType
            )
        }
        // This is the synthetic defaults constructor, cached after the first lookup. A set bit
        // makes that parameter take its default: for example, mask -2 (only eventDate read) leaves
        // eventType null.
        val localConstructor: Constructor<TrackingHistorySchema> = this.constructorRef ?:
                TrackingHistorySchema::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            eventDate,
            eventType,
            mask0,
            null
        )
    }

    /**
     * The writer's serializeNulls setting decides whether pairs with null values appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingHistorySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventDate")
        nullableStringAdapter.toJson(writer, value_.eventDate)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
