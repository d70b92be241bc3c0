/*
 * Converts ConditionDto to and from JSON with Moshi. Each of the four keys read clears a bit in a
 * mask. If every bit is cleared, the constructor is called directly; otherwise a cached reflective
 * constructor fills in the declared defaults for absent keys. Writing emits the same four names in
 * order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class ConditionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionDto>() {
    /**
     * Index order here must match the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate", "startDate", "maximumMileage", "mileageUnit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endDate")

    /**
     * The boxed Integer allows null, which maximumMileage needs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maximumMileage")

    @Volatile
    private var constructorRef: Constructor<ConditionDto>? = null

    /**
     * The capacity of 34 is 20 characters, plus 2 parentheses, plus 12 for ConditionDto.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ConditionDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ConditionDto {
        var endDate: String? = null
        var startDate: String? = null
        var maximumMileage: Int? = null
        var mileageUnit: String? = null
        // For example, a JSON object with only endDate and startDate leaves 0xfffffffc, so bits 2
        // and 3 make maximumMileage and mileageUnit take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1; their name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit JSON null clears the bit, so the property becomes null rather
                    // than its default of 0.
                    maximumMileage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    mileageUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared, so all keys were present.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ConditionDto(
                endDate = endDate,
                startDate = startDate,
                maximumMileage = maximumMileage,
                mileageUnit = mileageUnit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<ConditionDto> =
            this.constructorRef ?:
                ConditionDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            // The mask is passed as the primitive int parameter, and the marker argument is always
            // null.
            constructor.newInstance(
                /* endDate = */ endDate,
                /* startDate = */ startDate,
                /* maximumMileage = */ maximumMileage,
                /* mileageUnit = */ mileageUnit,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Every property is written, including nulls, subject to the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, dto: ConditionDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, dto.endDate)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, dto.startDate)
        writer.name("maximumMileage")
        nullableIntAdapter.toJson(writer, dto.maximumMileage)
        writer.name("mileageUnit")
        nullableStringAdapter.toJson(writer, dto.mileageUnit)
        writer.endObject()
    }
}
