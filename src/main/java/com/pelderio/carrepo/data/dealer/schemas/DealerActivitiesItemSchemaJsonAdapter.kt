/*
 * Converts JSON objects with the keys birId, dmdId and description into DealerActivitiesItemSchema
 * and back, using Moshi's String adapters for each value. fromJson matches each key by its index
 * in options and records every property it reads as a cleared bit in mask0. It then calls the
 * plain constructor when all three were read, or else the defaults constructor, which is looked up
 * once by reflection and cached in constructorRef. toJson always writes all three keys in the same
 * fixed order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DealerActivitiesItemSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DealerActivitiesItemSchema>() {
    /**
     * The order here fixes the indices that selectName returns (birId 0, dmdId 1, description 2),
     * so the when branches in fromJson must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birId",
            "dmdId",
            "description")

    /**
     * birId and description share this adapter, which gives null for a JSON null, so fromJson has
     * to reject that case itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "birId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dmdId")

    /**
     * Starts null and is filled on the first call that is missing a property; concurrent first
     * calls may each do the lookup and store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DealerActivitiesItemSchema>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DealerActivitiesItemSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): DealerActivitiesItemSchema {
        var birId: String? = null
        var dmdId: String? = null
        var description: String? = null
        // Each property read clears its bit; all three read leaves -8
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    birId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birId",
                            "birId", reader)
                    // Clears bit 0, so a mask of -1 becomes -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null is kept and still clears the bit, so it counts as
                    // present and the default is not used.
                    dmdId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys that are not in options have both their name and their value consumed,
                    // so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON without dmdId clears bits 0 and 2 only, which leaves -6, so it takes the
        // defaults path.
        if (mask0 == 0xfffffff8.toInt()) {
            return DealerActivitiesItemSchema(
                    birId = birId!!,
                    dmdId = dmdId,
                    description = description!!
            )
        } else {
            // Missing properties fall back to the constructor defaults selected by the mask
            val localConstructor = constructorRef ?: DealerActivitiesItemSchema::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Properties that were not read are passed as null, and the mask tells the constructor
            // which of them to replace with defaults.
            return localConstructor.newInstance(
                    birId,
                    dmdId,
                    description,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DealerActivitiesItemSchema?): Unit {
        // A null value is only allowed through a nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("birId")
        stringAdapter.toJson(writer, value_.birId)
        writer.name("dmdId")
        nullableStringAdapter.toJson(writer, value_.dmdId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
