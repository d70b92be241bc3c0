/*
 * Reads and writes MaintenanceItem as a JSON object keyed by its nine property names, delegating
 * each value to a Moshi adapter built once in the constructor. fromJson gathers the values it
 * finds into locals and records in a bit mask which keys appeared. When all nine appeared it calls
 * the primary constructor. Otherwise it calls the Kotlin defaults constructor found by reflection,
 * so missing properties get their declared defaults. toJson writes every key in declaration order.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

internal class MaintenanceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceItem>() {
    /**
     * Key order sets the index that selectName returns, which the when branches and mask bits
     * depend on: index i clears bit 1 shl i, so a reordering must change all three together.
     */
    private val options: Options = Options.of("criticality", "date", "dealerId", "dealerName",
        "mileage", "labels", "validated", "isReference", "isFirstUpcomingService")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "criticality")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered, or this lookup fails when the adapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
        emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "dealerId")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "labels")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "validated")

    /**
     * Primitive boolean adapter shared by isReference and isFirstUpcomingService; a JSON null for
     * either ends in an exception rather than a stored value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "isReference")

    @Volatile
    private var constructorRef: Constructor<MaintenanceItem>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MaintenanceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MaintenanceItem {
        var criticality: Int? = null
        var date: Date? = null
        var dealerId: String? = null
        var dealerName: String? = null
        var mileage: String? = null
        var labels: List<String?>? = null
        var validated: Boolean? = null
        // These start as false, matching the class defaults, so the reflective call below gets
        // non-null values for its primitive boolean parameters even when the keys are absent.
        var isReference: Boolean? = false
        var isFirstUpcomingService: Boolean? = false
        // All 32 bits start set; a bit still set after reading means that property was not read
        // and should take its default.
        var mask0 = -1
        reader.beginObject()
        // A repeated known key overwrites the earlier value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    criticality = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    date = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dealerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    dealerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    mileage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    labels = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    validated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    isReference = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isReference", "isReference", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isFirstUpcomingService = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "isFirstUpcomingService", "isFirstUpcomingService",
                                reader
                            )
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was present. For
        // example, JSON holding only criticality and date leaves mask0 = 0xfffffffc, so the
        // reflective path runs and the other seven properties take their defaults.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are provided, evoke the constructor directly
            return MaintenanceItem(
                criticality = criticality,
                date = date,
                dealerId = dealerId,
                dealerName = dealerName,
                mileage = mileage,
                labels = labels,
                validated = validated,
                isReference = isReference!!,
                isFirstUpcomingService = isFirstUpcomingService!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MaintenanceItem> = this.constructorRef ?:
            MaintenanceItem::class.java.getDeclaredConstructor(
                Integer::class.javaObjectType,
                Date::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                // Stored so that later reads with missing keys skip the reflective lookup.
                this.constructorRef = it
            }
            // Arguments are the nine properties, then the mask (a set bit means use that
            // property's default), then a null marker; their order must match the
            // getDeclaredConstructor parameter list.
            return localConstructor.newInstance(
                criticality,
                date,
                dealerId,
                dealerName,
                mileage,
                labels,
                validated,
                isReference,
                isFirstUpcomingService,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceItem?) {
        // A null item is rejected rather than written as JSON null; callers wanting nulls need the
        // nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including null-valued ones; whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        writer.name("criticality")
        nullableIntAdapter.toJson(writer, value.criticality)
        writer.name("date")
        nullableDateAdapter.toJson(writer, value.date)
        writer.name("dealerId")
        nullableStringAdapter.toJson(writer, value.dealerId)
        writer.name("dealerName")
        nullableStringAdapter.toJson(writer, value.dealerName)
        writer.name("mileage")
        nullableStringAdapter.toJson(writer, value.mileage)
        writer.name("labels")
        nullableListOfNullableStringAdapter.toJson(writer, value.labels)
        writer.name("validated")
        nullableBooleanAdapter.toJson(writer, value.validated)
        writer.name("isReference")
        booleanAdapter.toJson(writer, value.isReference)
        writer.name("isFirstUpcomingService")
        booleanAdapter.toJson(writer, value.isFirstUpcomingService)
        writer.endObject()
    }
}
