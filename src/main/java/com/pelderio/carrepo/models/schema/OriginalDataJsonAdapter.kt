/*
 * Reads and writes OriginalData as a JSON object with Moshi, one entry per property. fromJson
 * matches each incoming name against a fixed option list, passes the value to the adapter for that
 * property's type, and records in a bit mask which properties appeared. When all ten appeared, the
 * plain constructor is called. Otherwise the defaulting constructor is looked up once by
 * reflection, cached, and given the mask. toJson writes the ten properties in the same fixed order
 * through the same child adapters.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OriginalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OriginalData>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the branch
     * numbers and mask bits in fromJson; reordering one without the others mixes up properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assets", "colorMarketing", "harmony", "model", "options",
        "productId", "productType", "saddlery", "version", "engineEnergyType"
    )

    private val nullableListOfAssetSchemaAdapter: JsonAdapter<List<AssetSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AssetSchema::class.java
            ), emptySet(), "assets"
        )

    private val nullableColorMarketingSchemaAdapter: JsonAdapter<ColorMarketingSchema?> =
        moshi.adapter(ColorMarketingSchema::class.java, emptySet(), "colorMarketing")

    private val nullableHarmonySchemaAdapter: JsonAdapter<HarmonySchema?> =
        moshi.adapter(HarmonySchema::class.java, emptySet(), "harmony")

    private val nullableModelSchemaAdapter: JsonAdapter<ModelSchema?> =
        moshi.adapter(ModelSchema::class.java, emptySet(), "model")

    private val nullableListOfOptionSchemaAdapter: JsonAdapter<List<OptionSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OptionSchema::class.java
            ), emptySet(), "options"
        )

    /**
     * This one String adapter serves productId, productType and engineEnergyType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val nullableSaddlerySchemaAdapter: JsonAdapter<SaddlerySchema?> =
        moshi.adapter(SaddlerySchema::class.java, emptySet(), "saddlery")

    private val nullableVersionSchemaAdapter: JsonAdapter<VersionSchema?> =
        moshi.adapter(VersionSchema::class.java, emptySet(), "version")

    /**
     * Filled on the first read that lacks any property. Volatile makes the cached constructor
     * visible to other threads, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OriginalData>? = null

    override fun toString(): String {
        // The capacity 34 is exactly the length of the label.
        return buildString(34) { append("GeneratedJsonAdapter(OriginalData)") }
    }

    override fun fromJson(reader: JsonReader): OriginalData {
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

        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // A JSON value that is not an object makes beginObject throw, so a top-level null is not
        // accepted here.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for an unknown name; if a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assets = nullableListOfAssetSchemaAdapter.fromJson(reader)
                    // Each branch ANDs with the complement of its bit: -2 clears bit 0, -3 clears
                    // bit 1, and so on up to -513 for bit 9. An explicit JSON null still clears
                    // the bit, because the key was present.
                    mask0 = mask0 and -2
                }
                1 -> {
                    colorMarketing = nullableColorMarketingSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    harmony = nullableHarmonySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    model = nullableModelSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    options = nullableListOfOptionSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    saddlery = nullableSaddlerySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    version = nullableVersionSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    engineEnergyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
            }
        }

        reader.endObject()

        // Clearing bits 0 through 9 of -1 gives -1024, so this means every property came from the
        // JSON. For example, if only assets and model were present, the mask is -1 & -2 & -9 =
        // -10, and the reflective path below is taken.
        if (mask0 == -1024) {
            return OriginalData(
                assets, colorMarketing, harmony, model, options, productId, productType,
                saddlery, version, engineEnergyType
            )
        }

        // Some properties were missing: use the synthetic constructor that applies defaults
        val localConstructor = constructorRef ?: OriginalData::class.java.getDeclaredConstructor(
            List::class.java,
            ColorMarketingSchema::class.java,
            HarmonySchema::class.java,
            ModelSchema::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            SaddlerySchema::class.java,
            VersionSchema::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask is passed as the Int argument, and each bit still set tells the constructor to
        // use that parameter's default. In the -10 example, every property except assets and model
        // takes its default. The trailing null fills the marker parameter.
        val result = localConstructor.newInstance(
            assets, colorMarketing, harmony, model, options,
            productId, productType, saddlery, version, engineEnergyType, mask0, null
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: OriginalData?) {
        // Writing a null OriginalData directly throws; callers that need null output must wrap the
        // adapter as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in declaration order, whatever its value. Null values go
        // through the child adapters, so whether they appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("assets")
        nullableListOfAssetSchemaAdapter.toJson(writer, value.assets)

        writer.name("colorMarketing")
        nullableColorMarketingSchemaAdapter.toJson(writer, value.colorMarketing)

        writer.name("harmony")
        nullableHarmonySchemaAdapter.toJson(writer, value.harmony)

        writer.name("model")
        nullableModelSchemaAdapter.toJson(writer, value.model)

        writer.name("options")
        nullableListOfOptionSchemaAdapter.toJson(writer, value.options)

        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)

        writer.name("productType")
        nullableStringAdapter.toJson(writer, value.productType)

        writer.name("saddlery")
        nullableSaddlerySchemaAdapter.toJson(writer, value.saddlery)

        writer.name("version")
        nullableVersionSchemaAdapter.toJson(writer, value.version)

        writer.name("engineEnergyType")
        nullableStringAdapter.toJson(writer, value.engineEnergyType)

        writer.endObject()
    }
}
