/*
 * Converts MaintenancesSchema to and from JSON with Moshi, using one child adapter per property
 * type. fromJson reads the keys in any order and skips unknown ones. It records in a bit mask
 * which of the three properties appeared, then builds the object directly or through Kotlin's
 * defaults constructor, which is cached after the first lookup. maintenances is handled unlike the
 * other two: a missing key gives an empty list, but a JSON null throws. toJson writes all three
 * names in a fixed order.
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
public class MaintenancesSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenancesSchema>() {
    /**
     * The capacity 40 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 18
     * for "MaintenancesSchema" and 1 for ")".
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MaintenancesSchema").append(')')
        }

    /**
     * Indices 0, 1 and 2 returned by selectName map to these names in this order and must stay in
     * step with the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("defaultMaintenancePlan", "maintenances", "vin")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "defaultMaintenancePlan")

    /**
     * The element type is MaintenanceItemSchema, so Moshi decodes each list entry with that type's
     * adapter; the list itself is typed non-null.
     */
    private val listOfMaintenanceItemSchemaAdapter: JsonAdapter<List<MaintenanceItemSchema>> =
            moshi.adapter<List<MaintenanceItemSchema>>(Types.newParameterizedType(List::class.java,
            MaintenanceItemSchema::class.java), emptySet(), "maintenances")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "vin")

    public override fun fromJson(reader: JsonReader): MaintenancesSchema {
        var defaultMaintenancePlan: Boolean? = null
        var maintenances: List<MaintenanceItemSchema>? = null
        var vin: String? = null
        // Bit 0 stands for defaultMaintenancePlan, bit 1 for maintenances and bit 2 for vin; a set
        // bit means the key was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              defaultMaintenancePlan = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              // An explicit JSON null here throws the exception built by Util.unexpectedNull,
              // which names the property and the reader position; only a missing key falls back to
              // the empty default.
              maintenances = listOfMaintenanceItemSchemaAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("maintenances", "maintenances", reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              vin = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared. Bit 1 can only be cleared after a
        // non-null list was assigned, so the cast below cannot see null.
        if (mask0 == 0xfffffff8.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return MaintenancesSchema(
              defaultMaintenancePlan = defaultMaintenancePlan,
              maintenances = maintenances as List<MaintenanceItemSchema>,
              vin = vin
          )
        }
        // Some values were absent: use the synthetic defaults constructor with the mask and the
        // Kotlin default marker
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MaintenancesSchema> = this.constructorRef ?:
                MaintenancesSchema::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For input {"vin":"X"}, mask0 is 0xfffffffb, so defaultMaintenancePlan takes its null
        // default and maintenances takes emptyList, even though null is passed in its slot.
        return localConstructor.newInstance(
            defaultMaintenancePlan,
            maintenances,
            vin,
            mask0,
            null
        )
    }

    /**
     * Volatile so that the reflective lookup cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenancesSchema>? = null

    /**
     * A null root throws; the non-null maintenances list is always passed to its adapter, and an
     * empty list is written as an empty array.
     */
    public override fun toJson(writer: JsonWriter, value_: MaintenancesSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultMaintenancePlan")
        nullableBooleanAdapter.toJson(writer, value_.defaultMaintenancePlan)
        writer.name("maintenances")
        listOfMaintenanceItemSchemaAdapter.toJson(writer, value_.maintenances)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }
}
