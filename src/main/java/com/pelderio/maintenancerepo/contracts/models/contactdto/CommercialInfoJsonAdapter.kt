/*
 * Converts CommercialInfo objects to and from JSON objects with Moshi. JSON keys are matched
 * against a fixed list of 26 names. Each value is decoded by the delegate adapter for its property
 * type, and every key that was read is recorded in a bitmask. After the object closes, the bitmask
 * decides how to build the result. If every key was present, the constructor is called directly.
 * Otherwise a cached reflective constructor is used, so that absent keys take the class's declared
 * defaults. Serialization writes the same 26 names in the same order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

/**
 * The Moshi instance is only used during construction, to look up the delegate adapters once;
 * after that the adapter keeps no per-call state apart from the cached constructor.
 */
class CommercialInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommercialInfo>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson and also the
     * bit of mask0 that the matching branch clears. Adding, removing or reordering a name means
     * renumbering the when branches, their masks and the final full-mask constant together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("assets", "bundleContents", "categories", "conditionUse", "description",
            "downloadMethod", "editorNameSrc", "enabled", "extendedDescriptions", "identifier",
            "localePublished", "marketingTeaser", "marketingValidation", "name", "nameSrc",
            "originalPrices", "prices", "productId", "productType", "servicePrices", "tags", "taxes",
            "technicalDescription", "usageDevice", "validFrom", "validTo")

    /**
     * List<Asset> is erased at runtime, so the element type is spelled out with
     * newParameterizedType; Moshi then decodes each array element with the Asset adapter.
     */
    private val nullableListOfNullableAssetAdapter: JsonAdapter<List<Asset?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Asset::class.java), emptySet(), "assets")

    /**
     * With Any as the element type, Moshi decodes each element as plain JSON data: maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "bundleContents")

    private val nullableListOfNullableCategoryAdapter:
            JsonAdapter<List<Category?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")

    /**
     * This single adapter serves every String property in both directions, although it is
     * requested under the name conditionUse.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conditionUse")

    /**
     * Shared by downloadMethod and usageDevice.
     */
    private val nullableCodeLabelAdapter: JsonAdapter<CodeLabel?> =
        moshi.adapter(CodeLabel::class.java, emptySet(), "downloadMethod")

    /**
     * The boxed Boolean type lets a JSON null or an absent value become null instead of requiring
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableListOfNullableExtendedDescriptionAdapter:
            JsonAdapter<List<ExtendedDescription?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExtendedDescription::class.java), emptySet(),
            "extendedDescriptions")

    private val nullableListOfNullableOriginalPriceAdapter:
            JsonAdapter<List<OriginalPrice?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OriginalPrice::class.java), emptySet(),
            "originalPrices")

    private val nullableListOfNullablePriceAdapter: JsonAdapter<List<Price?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Price::class.java), emptySet(), "prices")

    private val nullableListOfNullableServicePriceAdapter:
            JsonAdapter<List<ServicePrice?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServicePrice::class.java), emptySet(),
            "servicePrices")

    private val nullableListOfNullableTaxeAdapter: JsonAdapter<List<Taxe?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Taxe::class.java), emptySet(), "taxes")

    @Volatile
    private var constructorRef: Constructor<CommercialInfo>? = null

    /**
     * The capacity of 36 is exactly the result length: 20 characters for GeneratedJsonAdapter, 2
     * for the parentheses and 14 for CommercialInfo.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CommercialInfo")
        append(')')
    }

    /**
     * Every property starts as null in a local variable and is overwritten as its key is read. If
     * a key appears twice, the later value wins. The locals are then handed to one of two
     * constructor paths.
     */
    override fun fromJson(reader: JsonReader): CommercialInfo {
        var assets: List<Asset?>? = null
        var bundleContents: List<Any?>? = null
        var categories: List<Category?>? = null
        var conditionUse: String? = null
        var description: String? = null
        var downloadMethod: CodeLabel? = null
        var editorNameSrc: String? = null
        var enabled: Boolean? = null
        var extendedDescriptions: List<ExtendedDescription?>? = null
        var identifier: String? = null
        var localePublished: String? = null
        var marketingTeaser: String? = null
        var marketingValidation: String? = null
        var name: String? = null
        var nameSrc: String? = null
        var originalPrices: List<OriginalPrice?>? = null
        var prices: List<Price?>? = null
        var productId: String? = null
        var productType: String? = null
        var servicePrices: List<ServicePrice?>? = null
        var tags: String? = null
        var taxes: List<Taxe?>? = null
        var technicalDescription: String? = null
        var usageDevice: CodeLabel? = null
        var validFrom: String? = null
        var validTo: String? = null
        // All 32 bits start set, and bit i is cleared when key i is read. For example, a JSON
        // object holding only name clears bit 13, giving 0xffffdfff.
        var mask0 = -1

        // Moshi fails here unless the next token opens a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 for a
            // name that is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed for an unknown key: the name is consumed first, then
                    // its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present with a JSON null still clears its bit. An explicit
                    // null therefore reaches the constructor as null instead of the declared
                    // default.
                    assets = nullableListOfNullableAssetAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0. Each later branch clears the next bit up,
                    // ending with bit 25 for validTo.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    bundleContents = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    categories = nullableListOfNullableCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    conditionUse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    downloadMethod = nullableCodeLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    editorNameSrc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    // Index 8 in options, so bit 8 is cleared with 0xfffffeff.
                    extendedDescriptions =
                        nullableListOfNullableExtendedDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    localePublished = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    marketingTeaser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    marketingValidation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    nameSrc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    originalPrices = nullableListOfNullableOriginalPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    // Bit 16 cleared: 0xfffeffff.
                    prices = nullableListOfNullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    servicePrices = nullableListOfNullableServicePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    // Bit 21 cleared: 0xffdfffff.
                    taxes = nullableListOfNullableTaxeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    technicalDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    usageDevice = nullableCodeLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    validFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    // Last key, bit 25 cleared: 0xfdffffff.
                    validTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so an enclosing adapter can continue reading after this
        // object.
        reader.endObject()

        // Only bits 26 to 31 remain set once all 26 keys have been seen, which is 0xfc000000. The
        // unchecked casts below change only static types; because of erasure, a null element
        // inside a JSON array stays in the list.
        if (mask0 == 0xfc000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CommercialInfo(
                assets = assets as List<Asset>?,
                bundleContents = bundleContents,
                categories = categories as List<Category>?,
                conditionUse = conditionUse,
                description = description,
                downloadMethod = downloadMethod,
                editorNameSrc = editorNameSrc,
                enabled = enabled,
                extendedDescriptions = extendedDescriptions as List<ExtendedDescription>?,
                identifier = identifier,
                localePublished = localePublished,
                marketingTeaser = marketingTeaser,
                marketingValidation = marketingValidation,
                name = name,
                nameSrc = nameSrc,
                originalPrices = originalPrices,
                prices = prices,
                productId = productId,
                productType = productType,
                servicePrices = servicePrices,
                tags = tags,
                taxes = taxes,
                technicalDescription = technicalDescription,
                usageDevice = usageDevice,
                validFrom = validFrom,
                validTo = validTo,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<CommercialInfo> =
            this.constructorRef ?:
                CommercialInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    CodeLabel::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    CodeLabel::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    DefaultConstructorMarker::class.java
                ).also {
                    // The constructor's parameter types are its 26 property types, then a
                    // primitive int for the mask, then the marker type. The boxed Boolean must
                    // match the Boolean? parameter, or getDeclaredConstructor fails.
                    this.constructorRef = it
                }
            // The set bits in mask0 tell the synthetic constructor which parameters to replace
            // with their defaults. For example, with only name read, every parameter except name
            // gets its default. The marker argument is always null.
            return constructor.newInstance(
                /* assets = */ assets,
                /* bundleContents = */ bundleContents,
                /* categories = */ categories,
                /* conditionUse = */ conditionUse,
                /* description = */ description,
                /* downloadMethod = */ downloadMethod,
                /* editorNameSrc = */ editorNameSrc,
                /* enabled = */ enabled,
                /* extendedDescriptions = */ extendedDescriptions,
                /* identifier = */ identifier,
                /* localePublished = */ localePublished,
                /* marketingTeaser = */ marketingTeaser,
                /* marketingValidation = */ marketingValidation,
                /* name = */ name,
                /* nameSrc = */ nameSrc,
                /* originalPrices = */ originalPrices,
                /* prices = */ prices,
                /* productId = */ productId,
                /* productType = */ productType,
                /* servicePrices = */ servicePrices,
                /* tags = */ tags,
                /* taxes = */ taxes,
                /* technicalDescription = */ technicalDescription,
                /* usageDevice = */ usageDevice,
                /* validFrom = */ validFrom,
                /* validTo = */ validTo,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Writes every property in the same order as options, each through the adapter that fromJson
     * uses for it.
     */
    override fun toJson(writer: JsonWriter, value_: CommercialInfo?) {
        // A null top-level value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written. Whether a null property then appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("assets")
        nullableListOfNullableAssetAdapter.toJson(writer, value_.assets)
        writer.name("bundleContents")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.bundleContents)
        writer.name("categories")
        nullableListOfNullableCategoryAdapter.toJson(writer, value_.categories)
        writer.name("conditionUse")
        nullableStringAdapter.toJson(writer, value_.conditionUse)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("downloadMethod")
        nullableCodeLabelAdapter.toJson(writer, value_.downloadMethod)
        writer.name("editorNameSrc")
        nullableStringAdapter.toJson(writer, value_.editorNameSrc)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("extendedDescriptions")
        // Nested values are written through the element adapters, matching the decoding path.
        nullableListOfNullableExtendedDescriptionAdapter.toJson(writer, value_.extendedDescriptions)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("localePublished")
        nullableStringAdapter.toJson(writer, value_.localePublished)
        writer.name("marketingTeaser")
        nullableStringAdapter.toJson(writer, value_.marketingTeaser)
        writer.name("marketingValidation")
        nullableStringAdapter.toJson(writer, value_.marketingValidation)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nameSrc")
        nullableStringAdapter.toJson(writer, value_.nameSrc)
        writer.name("originalPrices")
        nullableListOfNullableOriginalPriceAdapter.toJson(writer, value_.originalPrices)
        writer.name("prices")
        nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("servicePrices")
        nullableListOfNullableServicePriceAdapter.toJson(writer, value_.servicePrices)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)
        writer.name("taxes")
        // taxes is written through its own list adapter, like the other list properties.
        nullableListOfNullableTaxeAdapter.toJson(writer, value_.taxes)
        writer.name("technicalDescription")
        nullableStringAdapter.toJson(writer, value_.technicalDescription)
        writer.name("usageDevice")
        nullableCodeLabelAdapter.toJson(writer, value_.usageDevice)
        writer.name("validFrom")
        nullableStringAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        nullableStringAdapter.toJson(writer, value_.validTo)
        // Closes the object; the writer requires this call to match the earlier beginObject.
        writer.endObject()
    }
}
