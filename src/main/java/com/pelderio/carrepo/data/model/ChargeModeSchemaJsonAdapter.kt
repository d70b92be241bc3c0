/*
 * Reads and writes ChargeModeSchema as a JSON object with the single key data, whose value goes
 * through the ChargeModeDataSchema adapter from Moshi. fromJson tracks with one mask bit whether
 * data appeared. It uses the plain constructor if data appeared, and a cached reflected
 * constructor otherwise, so that the class default for data applies. toJson always writes the data
 * key.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ChargeModeSchema].
 */
class ChargeModeSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeModeSchema>() {

    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableChargeModeDataSchemaAdapter:
            JsonAdapter<ChargeModeDataSchema?> =
        moshi.adapter(
            ChargeModeDataSchema::class.java,
            emptySet(),
            "data"
        )

    @Volatile
    private var constructorRef: Constructor<ChargeModeSchema>? = null

    /**
     * 21 + 16 + 1 = 38 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ChargeModeSchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeModeSchema {
        reader.beginObject()

        var data: ChargeModeDataSchema? = null

        // Bit 0 stands for data; it is cleared once the key is read, even if its value is null.
        var constructorArgsMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableChargeModeDataSchemaAdapter.fromJson(reader)
                    constructorArgsMask = constructorArgsMask and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        // 0xfffffffe means data was present, so its value, possibly null, goes straight to the
        // constructor. An empty object leaves -1 and takes the reflective path.
        if (constructorArgsMask == 0xfffffffe.toInt()) {
            return ChargeModeSchema(data)
        }

        // The mask passed here still has bit 0 set, marking data as absent.
        return (constructorRef ?: ChargeModeSchema::class.java.let {
            constructorRef = it.getDeclaredConstructor(
                ChargeModeDataSchema::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef
        }!!).newInstance(data, constructorArgsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChargeModeSchema?) {
        value_?.run {
            writer.beginObject()
            writer.name("data")
            nullableChargeModeDataSchemaAdapter.toJson(writer, data)
            writer.endObject()
            return
        }

        // Reached only for a null value_, since the run block returns after writing.
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }
}
