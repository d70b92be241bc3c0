/*
 * Converts between JSON and BatteryStatusSchema, handing the "data" value to an adapter obtained
 * from the Moshi instance. fromJson records the keys it has seen in a bit mask. It then uses
 * either the primary constructor or a cached reflective constructor that applies Kotlin defaults.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BatteryStatusSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<com.pelderio.carrepo.data.model.BatteryStatusSchema>() {
    /**
     * selectName returns an index into this list: 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableBatteryStatusDataSchemaAdapter: JsonAdapter<BatteryStatusDataSchema?> =
        moshi.adapter(BatteryStatusDataSchema::class.java, emptySet(), "data")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BatteryStatusSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): com.pelderio.carrepo.data.model.BatteryStatusSchema {
        var data: BatteryStatusDataSchema? = null
        // All bits start set, and reading "data" clears bit 0, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the value as well leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableBatteryStatusDataSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // All fields were present: the primary constructor can be used directly
        if (mask0 == 0xfffffffe.toInt()) {
            // A mask of 0xfffffffe means "data" was read, so its value goes straight to the
            // primary constructor.
            @Suppress("UNCHECKED_CAST")
            return com.pelderio.carrepo.data.model.BatteryStatusSchema(data)
        } else {
            // If "data" never appeared, the mask stays -1, so the synthetic constructor uses the
            // declared default for it. The trailing null fills that constructor's marker
            // parameter.
            val local: Constructor<com.pelderio.carrepo.data.model.BatteryStatusSchema> = this.constructorRef
                ?: com.pelderio.carrepo.data.model.BatteryStatusSchema::class.java.getDeclaredConstructor(BatteryStatusDataSchema::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return local.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: com.pelderio.carrepo.data.model.BatteryStatusSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableBatteryStatusDataSchemaAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The constructor is cached on first lookup; volatile makes the stored value visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<com.pelderio.carrepo.data.model.BatteryStatusSchema>? = null
}
