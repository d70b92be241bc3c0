/*
 * Converts AssetSchema to and from JSON with Moshi. As each of the three optional keys is read, it
 * clears its own bit in a mask; the two string properties share one nullable string adapter. After
 * the object ends, the mask decides between the primary constructor and the reflective
 * default-argument constructor, which is cached in constructorRef. toJson writes all three keys in
 * declaration order and throws on a null instance.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<AssetSchema>() {
    /**
     * Indexes 0 to 2 here select the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetRole", "assetType", "renditions")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "assetRole")
    private val nullableListOfRenditionSchemaAdapter: JsonAdapter<List<RenditionSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, RenditionSchema::class.java), emptySet(), "renditions")

    @Volatile
    private var constructorRef: Constructor<AssetSchema>? = null

    override fun toString(): String {
        // 33 matches the built string's length: 21 + 11 + 1.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("AssetSchema").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AssetSchema? {
        reader.beginObject()
        var assetRole: String? = null
        var assetType: String? = null
        var renditions: List<RenditionSchema>? = null
        // Bits 1, 2 and 4 stand for assetRole, assetType and renditions, by parameter position.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null is accepted here and stored as null; the key still counts as
                    // supplied.
                    assetRole = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    assetType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    renditions = nullableListOfRenditionSchemaAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with all three bits cleared, so every property came from the JSON.
        if (mask == -8) {

            return AssetSchema(
                assetRole,
                assetType,
                renditions
            )
        } else {
            // Example: {"assetRole":"x"} gives mask -2. Bits 2 and 4 remain set, so the
            // constructor uses the null defaults for assetType and renditions.
            return (this.constructorRef
                ?: AssetSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it })
                .newInstance(
                    assetRole,
                    assetType,
                    renditions,
                    mask,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssetSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetRole")
        this.nullableStringAdapter.toJson(writer, value_.assetRole)
        writer.name("assetType")
        this.nullableStringAdapter.toJson(writer, value_.assetType)
        writer.name("renditions")
        this.nullableListOfRenditionSchemaAdapter.toJson(writer, value_.renditions)
        writer.endObject()
    }
}
