/*
 * Converts RDocSchema to and from JSON with Moshi. fromJson reads only the temporaryUrl key and
 * skips all others. It clears bit 0 of a mask when it sees that key. If the key was seen it calls
 * the plain constructor; otherwise it uses Kotlin's defaults constructor, cached after the first
 * reflective lookup. toJson writes the one property.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class RDocSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RDocSchema>() {
    /**
     * The capacity 32 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 10
     * for "RDocSchema" and 1 for ")".
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("RDocSchema").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("temporaryUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "temporaryUrl")

    public override fun fromJson(reader: JsonReader): RDocSchema {
        var temporaryUrl: String? = null
        // Bit 0 stays set until temporaryUrl is read, including when it is read as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              temporaryUrl = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // For {"temporaryUrl":null} the mask is 0xfffffffe and the direct constructor receives
        // null. For {} the mask stays -1 and the defaults constructor supplies null instead.
        if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return RDocSchema(
              temporaryUrl = temporaryUrl
          )
        }
        // Some values were absent: use the synthetic defaults constructor with the mask and the
        // Kotlin default marker
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RDocSchema> = this.constructorRef ?:
                RDocSchema::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The mask and a null marker follow the single argument, matching the parameter types
        // passed to getDeclaredConstructor.
        return localConstructor.newInstance(
            temporaryUrl,
            mask0,
            null
        )
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<RDocSchema>? = null

    /**
     * A null root throws; otherwise temporaryUrl is written even when null, subject to the
     * writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: RDocSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temporaryUrl")
        nullableStringAdapter.toJson(writer, value_.temporaryUrl)
        writer.endObject()
    }
}
