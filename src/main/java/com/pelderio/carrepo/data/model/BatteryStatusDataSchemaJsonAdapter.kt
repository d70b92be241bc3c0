/*
 * Converts BatteryStatusDataSchema to and from a JSON object with the keys type, id and
 * attributes. type and id share one String adapter. The attributes value is handed whole to the
 * adapter Moshi supplies for BatteryStatusAttributesSchema, so nested parsing and its defaults
 * live there. fromJson tracks present keys in a three-bit mask and uses the cached defaults
 * constructor when any key is missing; toJson writes all three keys in order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class BatteryStatusDataSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatteryStatusDataSchema>() {
    /**
     * Shared by type and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val options: JsonReader.Options

    @Volatile
    private var constructorRef: Constructor<BatteryStatusDataSchema>? = null

    /**
     * Delegates the nested attributes value, including its unknown keys, to that type's own
     * adapter.
     */
    private val nullableBatteryStatusAttributesSchemaAdapter:
            JsonAdapter<BatteryStatusAttributesSchema?>

    init {
        val options = JsonReader.Options.of("type", "id", "attributes")
        this.options = options
        val emptySet = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(String::class.javaObjectType, emptySet, "type")

        val emptySet2 = emptySet<Annotation>()
        this.nullableBatteryStatusAttributesSchemaAdapter =
                moshi.adapter(BatteryStatusAttributesSchema::class.java, emptySet2, "attributes")
    }

    override fun toString(): String {
        // 45 is exactly the length of the returned string.
        return buildString(45) { append("GeneratedJsonAdapter(BatteryStatusDataSchema)") }
    }

    override fun fromJson(reader: JsonReader): BatteryStatusDataSchema {
        var type: String? = null
        var id: String? = null
        var attributes: BatteryStatusAttributesSchema? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order of options and match the mask bits; -1 is an unknown
            // key, skipped with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    // A parse error inside attributes propagates out, so no outer object is built.
                    attributes = this.nullableBatteryStatusAttributesSchemaAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // All three properties present: use the primary constructor
        if (mask == -8) {
            // -8 is -1 with bits 0 to 2 cleared; for {"type": "x", "id": "1"} bit 2 stays set,
            // mask is -4, and the defaults constructor leaves attributes null.
            return BatteryStatusDataSchema(type = type, id = id, attributes = attributes)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<BatteryStatusDataSchema>? =
                    this.constructorRef
            // Three property types, the int mask, then the marker; this list must follow the data
            // class's constructor.
            val finalConstructor = localConstructor ?:
                    BatteryStatusDataSchema::class.java.getDeclaredConstructor(
                            String::class.javaObjectType,
                            String::class.javaObjectType,
                            BatteryStatusAttributesSchema::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Three values, the mask, and the marker passed as null.
            val arrayOfNulls = arrayOfNulls<Any>(5)
            arrayOfNulls[0] = type
            arrayOfNulls[1] = id
            arrayOfNulls[2] = attributes
            arrayOfNulls[3] = mask
            arrayOfNulls[4] = null
            return finalConstructor.newInstance(*arrayOfNulls)
        }
    }

    /**
     * Rejects a null root value; otherwise writes type, id and attributes in that order.
     */
    override fun toJson(writer: JsonWriter, value: BatteryStatusDataSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)

        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)

        writer.name("attributes")
        this.nullableBatteryStatusAttributesSchemaAdapter.toJson(writer, value.attributes)

        writer.endObject()
    }
}
