/*
 * Converts GroupRefSchema to and from a JSON object whose keys are country, referenceCode and
 * values. The key values is stored in groupRefListSchemas. fromJson reads each known key through a
 * child adapter and clears a per-key bit in a mask. It then calls the plain constructor when every
 * key was seen, and otherwise a cached reflective default-argument constructor. toJson emits the
 * three keys in that same order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupRefSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GroupRefSchema>() {
    /**
     * The position of each name is the index that selectName returns and the when branch that
     * handles it. Here the JSON name values is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "referenceCode", "values")

    /**
     * Shared by country and referenceCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val nullableListOfGroupRefValuesSchemaAdapter: JsonAdapter<List<GroupRefValuesSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GroupRefValuesSchema::class.java
            ), emptySet(), "groupRefListSchemas"
        )

    /**
     * Filled on the first fromJson call that lacks a key and reused afterwards; Volatile publishes
     * it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GroupRefSchema>? = null

    override fun fromJson(reader: JsonReader): GroupRefSchema {
        var country: String? = null
        var referenceCode: String? = null
        var groupRefListSchemas: List<GroupRefValuesSchema>? = null
        reader.beginObject()
        // Bits 0x1, 0x2 and 0x4 stand for country, referenceCode and values; a key counts as seen
        // even when its value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with whatever value they hold.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    referenceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    groupRefListSchemas = nullableListOfGroupRefValuesSchemaAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // All three bits cleared leaves -8. Example: only country present gives -2, so the
        // reflective path runs with bits 0x2 and 0x4 still set. referenceCode and
        // groupRefListSchemas then take their declared defaults, which are null.
        if (mask == -8) {
            return GroupRefSchema(country, referenceCode, groupRefListSchemas)
        } else {
            // The lookup signature must list the three property types in declaration order,
            // followed by the Int mask and the marker type. Adding or reordering a property means
            // changing this list, the newInstance arguments and the -8 check together.
            val localConstructor: Constructor<GroupRefSchema> =
                this.constructorRef ?: GroupRefSchema::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                country,
                referenceCode,
                groupRefListSchemas,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, schema: GroupRefSchema?) {
        // A null schema throws; wrap with nullSafe() to accept null.
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("country")
            nullableStringAdapter.toJson(writer, schema.country)
            writer.name("referenceCode")
            nullableStringAdapter.toJson(writer, schema.referenceCode)
            // The property groupRefListSchemas is written back under its JSON name values,
            // mirroring fromJson.
            writer.name("values")
            nullableListOfGroupRefValuesSchemaAdapter.toJson(writer, schema.groupRefListSchemas)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 36 is the exact length of the text.
        return buildString(36) { append("GeneratedJsonAdapter(GroupRefSchema)") }
    }
}
