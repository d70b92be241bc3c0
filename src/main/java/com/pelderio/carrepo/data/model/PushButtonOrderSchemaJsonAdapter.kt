/*
 * Converts PushButtonOrderSchema to and from JSON with the keys state, timestamp, touchpoint and
 * capabilities. The three string fields share one nullable string adapter, and capabilities goes
 * through an adapter for a nullable list of strings. fromJson collects the values and clears one
 * mask bit per key it meets. It builds the object directly when all four keys are present, or else
 * through a cached reflective constructor that applies defaults for the keys that are still
 * flagged. toJson writes all four keys in the same fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class PushButtonOrderSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushButtonOrderSchema>() {
    /**
     * The index of each name drives the when in fromJson: state is 0, timestamp 1, touchpoint 2
     * and capabilities 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "timestamp",
            "touchpoint", "capabilities")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "state")

    /**
     * Built from a parameterized List<String> type so that the element type is known at runtime. A
     * JSON null yields null here, not an empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "capabilities")

    @Volatile
    private var constructorRef:
            Constructor<PushButtonOrderSchema>? = null

    override fun fromJson(reader: JsonReader): PushButtonOrderSchema {
        var state: String? = null
        var timestamp: String? = null
        var touchpoint: String? = null
        var capabilities: List<String>? = null
        // Bits 0 to 3 follow the four options in order. A bit stays set only when its key never
        // appeared, and a null value still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    touchpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    capabilities = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared, -1 becomes -16. For example, JSON holding only state and
        // capabilities leaves bits 1 and 2 set, which gives -10. That takes the else branch, and
        // timestamp and touchpoint get their null defaults.
        if (mask0 == -16) {
            return PushButtonOrderSchema(
                state = state,
                timestamp = timestamp,
                touchpoint = touchpoint,
                capabilities = capabilities
            )
        } else {
            // The lookup uses the erased List class for capabilities, then the int mask and the
            // marker, in the order the default-argument constructor declares them. If threads
            // race, each may do the lookup once before the cache is set.
            val localConstructor: Constructor<PushButtonOrderSchema> =
                this.constructorRef ?:
                    PushButtonOrderSchema::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            return localConstructor.newInstance(
                state,
                timestamp,
                touchpoint,
                capabilities,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushButtonOrderSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in declaration order no matter what order they were read in, so a round
        // trip can reorder the JSON.
        writer.beginObject()
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("touchpoint")
        nullableStringAdapter.toJson(writer, value_.touchpoint)
        writer.name("capabilities")
        nullableListOfStringAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the finished length: 21 for the prefix, 21 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PushButtonOrderSchema").append(')')
    }
}
