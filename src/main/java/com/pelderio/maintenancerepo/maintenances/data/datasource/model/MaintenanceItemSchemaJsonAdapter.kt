/*
 * Converts MaintenanceItemSchema to and from JSON with Moshi. fromJson matches each key to an
 * index in the options table and hands the value to a child adapter built once from the Moshi
 * instance. For each property it reads, it clears one bit in a mask. If all seven bits end
 * cleared, it calls the plain constructor. Otherwise it looks up Kotlin's defaults constructor
 * once, caches it in constructorRef, and passes it the mask so that unread properties take their
 * declared defaults. toJson writes all seven names in a fixed order.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class MaintenanceItemSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceItemSchema>() {
    /**
     * The capacity 43 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 21
     * for "MaintenanceItemSchema" and 1 for ")".
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MaintenanceItemSchema").append(')')
        }

    /**
     * selectName returns the position of the key in this list, so the order must match the when
     * branches 0 to 6; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("criticality", "date",
            "dealerId", "dealerName", "mileage", "labels", "validated")

    /**
     * javaObjectType asks for boxed Integer, so the adapter can return null for a JSON null, which
     * a primitive int adapter could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "criticality")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "date")

    /**
     * The parameterized List<String> type makes Moshi decode each array element with its String
     * adapter.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "labels")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "validated")

    public override fun fromJson(reader: JsonReader): MaintenanceItemSchema {
        var criticality: Int? = null
        var date: String? = null
        var dealerId: String? = null
        var dealerName: String? = null
        var mileage: String? = null
        var labels: List<String>? = null
        var validated: Boolean? = null
        // Starts with all 32 bits set; bit n stands for the nth constructor parameter, from
        // criticality at bit 0 up to validated at bit 6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              criticality = nullableIntAdapter.fromJson(reader)
              // The bit is cleared even when the value read is JSON null, so an explicit null and
              // a missing key both end as null here only because the declared default is also
              // null.
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              date = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              dealerId = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              dealerName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
              mileage = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
              labels = nullableListOfNullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
              validated = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffbf.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipName drops the unmatched key and skipValue drops its whole value, nested
              // arrays or objects included, so the reader stays aligned on the next name.
              reader.skipValue()
            }
          }
        }
        // A key that appears twice has already overwritten its local variable, so the last value
        // wins.
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was seen. If only
        // date and mileage arrive, mask0 is 0xffffffed and the reflective path runs.
        if (mask0 == 0xffffff80.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return MaintenanceItemSchema(
              criticality = criticality,
              date = date,
              dealerId = dealerId,
              dealerName = dealerName,
              mileage = mileage,
              labels = labels,
              validated = validated
          )
        }
        // Some values were absent: use the synthetic defaults constructor with the mask and the
        // Kotlin default marker
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MaintenanceItemSchema> = this.constructorRef ?:
                MaintenanceItemSchema::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the parameter order given to getDeclaredConstructor. Each set bit in
        // mask0 makes that parameter take its default instead of the passed null, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            criticality,
            date,
            dealerId,
            dealerName,
            mileage,
            labels,
            validated,
            mask0,
            null
        )
    }

    /**
     * Volatile lets a constructor cached by one thread be seen by other threads; two threads
     * racing on first use may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceItemSchema>? = null

    /**
     * A null root value is rejected. Otherwise every property is written, nulls included; whether
     * null pairs appear in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: MaintenanceItemSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("criticality")
        nullableIntAdapter.toJson(writer, value_.criticality)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("dealerId")
        nullableStringAdapter.toJson(writer, value_.dealerId)
        writer.name("dealerName")
        nullableStringAdapter.toJson(writer, value_.dealerName)
        writer.name("mileage")
        nullableStringAdapter.toJson(writer, value_.mileage)
        writer.name("labels")
        nullableListOfNullableStringAdapter.toJson(writer, value_.labels)
        writer.name("validated")
        nullableBooleanAdapter.toJson(writer, value_.validated)
        writer.endObject()
    }
}
