/*
 * Converts AdditionalInfoSchema to and from JSON with Moshi, reading only the "distribution" key
 * and skipping all others. fromJson notes in a mask whether that key appeared, then picks either
 * the primary constructor or the cached default-argument constructor. toJson always writes the key
 * through the nullable adapter.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalInfoSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfoSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("distribution")
    private val nullableDistributionSchemaAdapter: JsonAdapter<DistributionSchema> = moshi.adapter(DistributionSchema::class.java, emptySet<Annotation>(), "distribution")

    /**
     * The reflective constructor is looked up on first need and then reused; volatile makes the
     * stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalInfoSchema>? = null

    override fun toString(): String {
        // 42 is the exact length of the result: 21 + 20 + 1.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AdditionalInfoSchema").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdditionalInfoSchema? {
        reader.beginObject()
        var distribution: DistributionSchema? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key counts even when its value is JSON null: the nullable adapter
                // returns null and no error is raised.
                0 -> {
                    distribution = nullableDistributionSchemaAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 means the lowest bit was cleared, so the key was present. When it is missing, mask
        // stays -1 and the default-argument constructor supplies null, reaching the same value by
        // another path.
        if (mask == -2) {
            return AdditionalInfoSchema(distribution)
        } else {
            return (this.constructorRef
                ?: AdditionalInfoSchema::class.java.getDeclaredConstructor(
                    DistributionSchema::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }).newInstance(
                    distribution,
                    mask,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalInfoSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distribution")
        this.nullableDistributionSchemaAdapter.toJson(writer, value_.distribution)
        writer.endObject()
    }
}
