/*
 * Reads and writes ChargeModeDataSchema as a JSON object with the keys type, id and attributes,
 * handing each value to an adapter taken once from the given Moshi. fromJson walks the object and
 * records in a bit mask which keys it saw. When all three were seen it calls the plain
 * constructor; otherwise it uses a cached reflected constructor that receives the mask. toJson
 * writes the three keys in a fixed order and rejects a null value.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ChargeModeDataSchema].
 */
class ChargeModeDataSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeModeDataSchema>() {

    /**
     * selectName returns 0, 1 or 2 in this order, matching the branches in fromJson, and returns
     * -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "id", "attributes")

    /**
     * One adapter serves both the type and id strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableChargeModeAttributesSchemaAdapter:
            JsonAdapter<ChargeModeAttributesSchema?> =
        moshi.adapter(
            ChargeModeAttributesSchema::class.java,
            emptySet(),
            "attributes"
        )

    /**
     * Filled on the first read that lacks a key; two threads may both do the lookup, which only
     * repeats the same assignment.
     */
    @Volatile
    private var constructorRef: Constructor<ChargeModeDataSchema>? = null

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ChargeModeDataSchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeModeDataSchema {
        reader.beginObject()

        var type: String? = null
        var id: String? = null
        var attributes: ChargeModeAttributesSchema? = null

        // Starts with all bits set; reading key 0, 1 or 2 clears bit 0, 1 or 2, so a set bit marks
        // a key absent from the JSON. A repeated key clears the same bit again, and its last value
        // wins.
        var constructorArgsMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    constructorArgsMask = constructorArgsMask and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    constructorArgsMask = constructorArgsMask and 0xfffffffd.toInt()
                }

                2 -> {
                    attributes = nullableChargeModeAttributesSchemaAdapter.fromJson(reader)
                    constructorArgsMask = constructorArgsMask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // 0xfffffff8 has bits 0 to 2 clear, meaning every key was present. For example, JSON with
        // only type and id leaves 0xfffffffb, which takes the reflective path below.
        if (constructorArgsMask == 0xfffffff8.toInt()) {
            return ChargeModeDataSchema(type, id, attributes)
        }

        // Looks up the constructor taking the three values, an int mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER; newInstance passes null for the marker argument.
        return (constructorRef ?: ChargeModeDataSchema::class.java.let {
            constructorRef = it.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ChargeModeAttributesSchema::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef
        }!!).newInstance(type, id, attributes, constructorArgsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChargeModeDataSchema?) {
        value_?.run {
            writer.beginObject()
            writer.name("type")
            nullableStringAdapter.toJson(writer, type)
            writer.name("id")
            nullableStringAdapter.toJson(writer, id)
            writer.name("attributes")
            nullableChargeModeAttributesSchemaAdapter.toJson(writer, attributes)
            writer.endObject()
            return
        }

        // Reached only when value_ is null, since the run block returns after writing.
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }
}
