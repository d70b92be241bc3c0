/*
 * Converts between JSON objects and OriginalData values with Moshi. The constructor builds one
 * delegate adapter per field type from the given Moshi instance. fromJson reads keys in any order
 * through the options table and records which keys appeared in a bit mask, which then picks either
 * the plain constructor or the defaults-aware one. toJson writes the ten fields back in a fixed
 * order through the same delegates, and the cached constructor reference is the only state kept
 * between calls.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class OriginalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OriginalData>() {
    /**
     * Each name's position in this table is its case number in fromJson, and 1 shl position is the
     * mask bit cleared for it, so reordering or inserting a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assets", "colorMarketing",
            "harmony", "model", "options", "productId", "productType", "saddlery", "version", "engineEnergyType")

    private val nullableListOfAssetSchemaAdapter: JsonAdapter<List<AssetSchema>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AssetSchema::class.java),
            emptySet(), "assets")

    private val nullableColorMarketingSchemaAdapter: JsonAdapter<ColorMarketingSchema?> =
            moshi.adapter(ColorMarketingSchema::class.java, emptySet(), "colorMarketing")

    private val nullableHarmonySchemaAdapter: JsonAdapter<HarmonySchema?> =
            moshi.adapter(HarmonySchema::class.java, emptySet(), "harmony")

    private val nullableModelSchemaAdapter: JsonAdapter<ModelSchema?> =
            moshi.adapter(ModelSchema::class.java, emptySet(), "model")

    private val nullableListOfOptionSchemaAdapter: JsonAdapter<List<OptionSchema>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OptionSchema::class.java),
            emptySet(), "options")

    /**
     * This single String delegate is shared by productId, productType and engineEnergyType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    private val nullableSaddlerySchemaAdapter: JsonAdapter<SaddlerySchema?> =
            moshi.adapter(SaddlerySchema::class.java, emptySet(), "saddlery")

    private val nullableVersionSchemaAdapter: JsonAdapter<VersionSchema?> =
            moshi.adapter(VersionSchema::class.java, emptySet(), "version")

    /**
     * Filled on first use so the reflective lookup normally happens once; volatile so a reference
     * stored by one thread is seen by others, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OriginalData>? = null

    /**
     * Capacity 34 is the exact result length: 21 characters of prefix, 12 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OriginalData").append(')')
    }

    override fun fromJson(reader: JsonReader): OriginalData? {
        var assets: List<AssetSchema>? = null
        var colorMarketing: ColorMarketingSchema? = null
        var harmony: HarmonySchema? = null
        var model: ModelSchema? = null
        var options: List<OptionSchema>? = null
        var productId: String? = null
        var productType: String? = null
        var saddlery: SaddlerySchema? = null
        var version: VersionSchema? = null
        var engineEnergyType: String? = null
        // Starts with every bit set; reading a key clears its bit (assets bit 0 through
        // engineEnergyType bit 9), so a bit still set afterwards means that key was absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside the table give -1 and are skipped with their values; a key seen twice
            // is read twice and the later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its declared default.
                    assets = this.nullableListOfAssetSchemaAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    colorMarketing = this.nullableColorMarketingSchemaAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    harmony = this.nullableHarmonySchemaAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    model = this.nullableModelSchemaAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    options = this.nullableListOfOptionSchemaAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    productId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    productType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    saddlery = this.nullableSaddlerySchemaAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    version = this.nullableVersionSchemaAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    engineEnergyType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, meaning all ten keys appeared, so no defaults are
        // needed and the primary constructor is called directly.
        if (mask == -1024) {
            return OriginalData(assets, colorMarketing, harmony, model, options, productId, productType,
                saddlery, version, engineEnergyType)
        } else {
            // Otherwise the constructor taking an extra Int mask and a DefaultConstructorMarker is
            // used, where each set bit asks for that parameter's declared default. Example: JSON
            // with only assets and model gives -1 and not 1 and not 8 = -10, so the other eight
            // parameters take defaults.
            val localConstructor: Constructor<OriginalData> = this.constructorRef ?:
                    OriginalData::class.java.getDeclaredConstructor(List::class.java,
                    ColorMarketingSchema::class.java, HarmonySchema::class.java, ModelSchema::class.java,
                    List::class.java, String::class.java, String::class.java, SaddlerySchema::class.java,
                    VersionSchema::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The trailing null fills the marker slot; values passed for absent properties are
            // ignored because their mask bits are still set.
            return localConstructor.newInstance(assets, colorMarketing, harmony, model, options,
                productId, productType, saddlery, version, engineEnergyType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OriginalData?) {
        // Null is rejected here; writing a null OriginalData needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written in declaration order whatever their values; with the writer's
        // serializeNulls off, Moshi drops a name whose value is null.
        writer.beginObject()
        writer.name("assets")
        this.nullableListOfAssetSchemaAdapter.toJson(writer, value.assets)
        writer.name("colorMarketing")
        this.nullableColorMarketingSchemaAdapter.toJson(writer, value.colorMarketing)
        writer.name("harmony")
        this.nullableHarmonySchemaAdapter.toJson(writer, value.harmony)
        writer.name("model")
        this.nullableModelSchemaAdapter.toJson(writer, value.model)
        writer.name("options")
        this.nullableListOfOptionSchemaAdapter.toJson(writer, value.options)
        writer.name("productId")
        this.nullableStringAdapter.toJson(writer, value.productId)
        writer.name("productType")
        this.nullableStringAdapter.toJson(writer, value.productType)
        writer.name("saddlery")
        this.nullableSaddlerySchemaAdapter.toJson(writer, value.saddlery)
        writer.name("version")
        this.nullableVersionSchemaAdapter.toJson(writer, value.version)
        writer.name("engineEnergyType")
        this.nullableStringAdapter.toJson(writer, value.engineEnergyType)
        writer.endObject()
    }
}
