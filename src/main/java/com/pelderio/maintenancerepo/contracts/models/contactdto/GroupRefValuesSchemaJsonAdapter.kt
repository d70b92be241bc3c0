/*
 * Converts GroupRefValuesSchema to and from a JSON object with five string keys: countryLabel,
 * defaultValue, displayValue, status and valueCode. fromJson reads every known key through one
 * string adapter and clears one mask bit per key. A fully cleared low five bits selects the direct
 * constructor; any missing key sends construction through a reflective default-argument
 * constructor, cached in constructorRef. toJson writes the five keys in the same order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupRefValuesSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GroupRefValuesSchema>() {
    /**
     * Indices 0 to 4 follow this order and must match the branches in fromJson and the bits 0x1 to
     * 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryLabel", "defaultValue", "displayValue",
        "status", "valueCode"
    )

    /**
     * This one adapter handles all five properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryLabel")

    /**
     * The constructor is looked up once and reused; Volatile makes the stored reference visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GroupRefValuesSchema>? = null

    override fun fromJson(reader: JsonReader): GroupRefValuesSchema {
        var countryLabel: String? = null
        var defaultValue: String? = null
        var displayValue: String? = null
        var status: String? = null
        var valueCode: String? = null
        reader.beginObject()
        // Each handled key clears its bit: countryLabel 0x1, defaultValue 0x2, displayValue 0x4,
        // status 0x8, valueCode 0x10. An explicit JSON null clears the bit too, so that property
        // gets null rather than its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    defaultValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    displayValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    valueCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared. Example: only status and valueCode present
        // gives -1 and ~0x8 and ~0x10 = -25. Bits 0x1, 0x2 and 0x4 stay set, so the first three
        // properties take their null defaults.
        if (mask == -32) {
            return GroupRefValuesSchema(countryLabel, defaultValue, displayValue, status, valueCode)
        } else {
            // The parameter list is five Strings, the Int mask and the marker type, matching the
            // property order. It has to change whenever a property is added, removed or reordered.
            val localConstructor: Constructor<GroupRefValuesSchema> =
                this.constructorRef ?: GroupRefValuesSchema::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                countryLabel,
                defaultValue,
                displayValue,
                status,
                valueCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, schema: GroupRefValuesSchema?) {
        // Null values are refused; use nullSafe() for nullable output.
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Every name is emitted; a null value may be dropped or written as null depending on
            // the writer's serializeNulls setting.
            writer.name("countryLabel")
            nullableStringAdapter.toJson(writer, schema.countryLabel)
            writer.name("defaultValue")
            nullableStringAdapter.toJson(writer, schema.defaultValue)
            writer.name("displayValue")
            nullableStringAdapter.toJson(writer, schema.displayValue)
            writer.name("status")
            nullableStringAdapter.toJson(writer, schema.status)
            writer.name("valueCode")
            nullableStringAdapter.toJson(writer, schema.valueCode)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 42 is the exact length of the text.
        return buildString(42) { append("GeneratedJsonAdapter(GroupRefValuesSchema)") }
    }
}
