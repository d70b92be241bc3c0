/*
 * Reads and writes AssetSchema as a JSON object with three optional fields, using one nullable
 * string adapter for both string keys and a nullable RenditionSchema-list adapter for the third.
 * fromJson clears one mask bit for each key it sees, then builds the object directly or through
 * the cached reflective defaults constructor. toJson writes every key, nulls included.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assetRole",
        "assetType", "renditions")

    /**
     * Serves both assetRole and assetType, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assetRole")

    private val nullableListOfRenditionSchemaAdapter: JsonAdapter<List<RenditionSchema>?> =
        moshi.adapter(newParameterizedType(List::class.java, RenditionSchema::class.java),
            emptySet(), "renditions")

    @Volatile
    private var constructorRef: Constructor<AssetSchema>? = null

    override fun fromJson(reader: JsonReader): AssetSchema {
        var assetRole: String? = null
        var assetType: String? = null
        var renditions: List<RenditionSchema>? = null
        // Bit values 1, 2 and 4 stand for assetRole, assetType and renditions. A set bit asks the
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null and still clears the bit, unlike an absent key.
                    assetRole = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    assetType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    renditions = nullableListOfRenditionSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with all three low bits cleared, so only an object containing every key
        // takes the plain constructor. If only renditions is missing, for example, mask0 ends as
        // 0xfffffffc and the defaults constructor fills in null for it.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AssetSchema(
                assetRole = assetRole,
                assetType = assetType,
                renditions = renditions
            )
        } else {
            // The constructor is found from the three field types plus the mask int and the marker
            // type, and is cached after the first call.
            val localConstructor: Constructor<AssetSchema> =
                this.constructorRef ?:
                AssetSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                assetRole,
                assetType,
                renditions,
                mask0,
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
        nullableStringAdapter.toJson(writer, value_.assetRole)
        writer.name("assetType")
        nullableStringAdapter.toJson(writer, value_.assetType)
        writer.name("renditions")
        nullableListOfRenditionSchemaAdapter.toJson(writer, value_.renditions)
        writer.endObject()
    }

    override fun toString(): String = 
        buildString(33) {
            append("GeneratedJsonAdapter(").append("AssetSchema").append(')')
        }
    
}
