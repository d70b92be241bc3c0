/*
 * Maps JSON objects to ServicePrice and back using Moshi. Reading walks the object's keys and
 * matches each against a fixed name table. Each value is decoded with a delegate adapter for its
 * type, and a bit mask records which of the sixteen keys appeared. Once the object closes, the
 * mask decides between the plain constructor and a cached reflective one that fills absent
 * properties with their defaults. The name table, result slots, mask bits, constructor parameter
 * lists and toJson all follow one field order, so a field change must touch each of them.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JSON adapter for [ServicePrice]. */
@Suppress("unused")
class ServicePriceJsonAdapter(moshi: Moshi) : JsonAdapter<ServicePrice>() {
    /**
     * A name's position in this list is the value selectName returns, so position k must match
     * branch k in fromJson and bit k of the mask; unknown keys yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categories",
            "duration",
            "enabled",
            "identifier",
            "invoiceInfo",
            "localePublished",
            "marketingValidation",
            "name",
            "nameSrc",
            "priceEndDate",
            "priceOption",
            "priceStartDate",
            "prices",
            "productId",
            "productType",
            "salesType"
        )

    /**
     * Delegates are resolved once, from the Moshi instance passed to the constructor, and each one
     * serves every field of its type: the String adapter handles nine properties and the CodeLabel
     * adapter three.
     */
    private val nullableListOfNullableCategoryAdapter: JsonAdapter<List<Category>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")

    private val nullableCodeLabelAdapter: JsonAdapter<CodeLabel?> = moshi
        .adapter(CodeLabel::class.java, emptySet(), "duration")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean so that a JSON null can be read as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "identifier")

    private val nullableInvoiceInfoAdapter: JsonAdapter<InvoiceInfo?> = moshi
        .adapter(InvoiceInfo::class.java, emptySet(), "invoiceInfo")

    private val nullableListOfNullablePriceAdapter: JsonAdapter<List<Price>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, Price::class.java), emptySet(), "prices")

    @Volatile
    private var constructorRef: Constructor<ServicePrice>? = null

    /**
     * The capacity of 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
     * "ServicePrice" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ServicePrice").append(')')
    }

    override fun fromJson(reader: JsonReader): ServicePrice {
        // One slot per property in options order; each slot stays null if its key never appears.
        var result0: List<Category>? = null
        var result1: CodeLabel? = null
        var result2: Boolean? = null
        var result3: String? = null
        var result4: InvoiceInfo? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: String? = null
        var result10: CodeLabel? = null
        var result11: String? = null
        var result12: List<Price>? = null
        var result13: String? = null
        var result14: String? = null
        var result15: CodeLabel? = null
        // mask0 starts with all 32 bits set and reading key k clears bit k, so a bit still set
        // among the low 16 marks a property that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed with its whole value, nested content included, so
                    // the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null still
                    // clears the bit, so the property becomes null instead of taking its default.
                    result0 = nullableListOfNullableCategoryAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and each later branch clears the next bit up,
                    // ending with 0xffff7fff for bit 15.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableCodeLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableInvoiceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    result10 = nullableCodeLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    result11 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    result12 = nullableListOfNullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    result13 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    result14 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    result15 = nullableCodeLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // When all sixteen keys appeared, bits 0 to 15 are clear and only the unused upper half
        // remains, giving 0xffff0000; no defaults are needed, so the plain constructor is called
        // directly.
        if (mask0 == 0xffff0000.toInt()) {
            return ServicePrice(
                categories = result0,
                duration = result1,
                enabled = result2,
                identifier = result3,
                invoiceInfo = result4,
                localePublished = result5,
                marketingValidation = result6,
                name = result7,
                nameSrc = result8,
                priceEndDate = result9,
                priceOption = result10,
                priceStartDate = result11,
                prices = result12,
                productId = result13,
                productType = result14,
                salesType = result15
            )
        }
        // Otherwise the Kotlin default-argument constructor is used: the sixteen property types,
        // then the Int mask, then the marker type. For example, JSON containing only "name" leaves
        // mask0 = 0xffffff7f, so name comes from result7 and every other property takes its
        // declared default.
        val localConstructor = constructorRef ?: ServicePrice::class.java
            .getDeclaredConstructor(
                List::class.java,
                CodeLabel::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                InvoiceInfo::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CodeLabel::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                CodeLabel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments follow the parameter order above; the mask goes through unchanged so its set
        // bits select defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            result7,
            result8,
            result9,
            result10,
            result11,
            result12,
            result13,
            result14,
            result15,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServicePrice?) {
        // A null ServicePrice has no object to write, so it is rejected here rather than written
        // as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is named whether or not it is null; the writer's serializeNulls setting
        // decides whether a null property actually appears in the output.
        writer.name("categories")
        nullableListOfNullableCategoryAdapter.toJson(writer, value_.categories)
        writer.name("duration")
        nullableCodeLabelAdapter.toJson(writer, value_.duration)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("invoiceInfo")
        nullableInvoiceInfoAdapter.toJson(writer, value_.invoiceInfo)
        writer.name("localePublished")
        nullableStringAdapter.toJson(writer, value_.localePublished)
        writer.name("marketingValidation")
        nullableStringAdapter.toJson(writer, value_.marketingValidation)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nameSrc")
        nullableStringAdapter.toJson(writer, value_.nameSrc)
        writer.name("priceEndDate")
        nullableStringAdapter.toJson(writer, value_.priceEndDate)
        writer.name("priceOption")
        nullableCodeLabelAdapter.toJson(writer, value_.priceOption)
        writer.name("priceStartDate")
        nullableStringAdapter.toJson(writer, value_.priceStartDate)
        writer.name("prices")
        nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("salesType")
        nullableCodeLabelAdapter.toJson(writer, value_.salesType)
        writer.endObject()
    }
}
