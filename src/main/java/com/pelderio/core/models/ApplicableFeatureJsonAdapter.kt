/*
 * Reads and writes ApplicableFeature as JSON with Moshi, passing each field to a nullable Int or
 * String adapter. fromJson records in a bitmask which keys appeared. If both appeared, it calls
 * the constructor directly; otherwise it calls the defaults-filling synthetic constructor through
 * reflection, caching it after the first lookup. toJson always writes both keys, null values
 * included.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicableFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicableFeature>() {
    /**
     * Volatile, so a constructor found on one thread is seen by others; if two threads race, both
     * just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApplicableFeature>? = null
    /**
     * The order of names here fixes the indexes selectName returns: 0 is featureId and 1 is
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureId", "status")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "featureId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ApplicableFeature {
        var featureId: Int? = null
        var status: String? = null
        // A bit still set marks a property missing from the JSON, which then takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featureId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has only bits 0 and 1 cleared, so both keys were read and no default is needed. For
        // example, JSON with only featureId leaves -2 and takes the reflective path.
        if (mask0 == -4) {
            return ApplicableFeature(featureId, status)
        }
        val localConstructor: Constructor<ApplicableFeature> = this.constructorRef
            ?: ApplicableFeature::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(featureId, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ApplicableFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureId")
        nullableIntAdapter.toJson(writer, value.featureId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApplicableFeature").append(')')
    }
}
