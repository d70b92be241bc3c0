/*
 * Converts DealerActivitySchema to and from a JSON object with the keys birId, dmdId, description
 * and type. Reading walks the object once and matches each name against a prebuilt options table.
 * Values are decoded through one shared nullable string adapter, and unknown keys are skipped. A
 * bit mask records which keys were seen and chooses between the primary constructor and the
 * defaults constructor, which is found by reflection and cached. Writing sends the four names in a
 * fixed order.
 */
package com.pelderio.carrepo.models.dealers.dealeractivity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DealerActivitySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DealerActivitySchema>() {
    /**
     * The order here is the index each when branch below expects: selectName returns 0 for birId
     * up to 3 for type, or -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birId", "dmdId", "description", "type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "birId",
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DealerActivitySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): DealerActivitySchema {
        reader.beginObject()

        var birId: String? = null
        var dmdId: String? = null
        var description: String? = null
        var type: String? = null

        // Starts with every bit set, and each branch clears its own bit, so a set bit means that
        // key was absent. When all four keys are present, the low four bits are clear and mask0
        // equals -16.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    birId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    dmdId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -16) {
            return DealerActivitySchema(
                birId = birId,
                dmdId = dmdId,
                description = description,
                type = type,
            )
        } else {
            // A key was missing, so the synthetic constructor is used; its int argument tells it
            // which parameters take their declared default. Example: if only birId and type are
            // present, mask0 = -1 & ~1 & ~8 = -10, which leaves the bits for dmdId and description
            // set.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<DealerActivitySchema> = this.constructorRef ?: DealerActivitySchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                birId,
                dmdId,
                description,
                type,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Filled on first use and reused afterwards; two threads may each look it up once, but both
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DealerActivitySchema>? = null

    /**
     * Null string values are passed on as JSON nulls; the writer's serializeNulls setting decides
     * whether those pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: DealerActivitySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("birId")
        nullableStringAdapter.toJson(writer, value_.birId)
        writer.name("dmdId")
        nullableStringAdapter.toJson(writer, value_.dmdId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
