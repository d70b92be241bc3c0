/*
 * Reads and writes Maintenances as a JSON object keyed defaultMaintenancePlan, maintenances and
 * vin, delegating each value to an adapter from the Moshi instance. fromJson gathers values into
 * locals and a bitmask of keys seen; with all three present it calls the primary constructor,
 * otherwise Kotlin's default-argument constructor, found by cached reflection, so absent
 * properties take their declared defaults. toJson always writes the three names in that order.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenancesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Maintenances>() {
    /**
     * The index of each name here is the number selectName returns, matched by the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "defaultMaintenancePlan",
        "maintenances",
        "vin"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet<Annotation>(),
        "defaultMaintenancePlan"
    )

    private val listOfMaintenanceItemAdapter: JsonAdapter<List<MaintenanceItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MaintenanceItem::class.java),
            emptySet<Annotation>(), "maintenances"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "vin"
    )

    @Volatile
    private var constructorRef: Constructor<Maintenances>? = null
    override fun fromJson(reader: JsonReader): Maintenances {
        reader.beginObject()

        var defaultMaintenancePlan: Boolean? = null
        var maintenances: List<MaintenanceItem>? = null
        var vin: String? = null
        // Each of the low three bits stays set until its key is read; -1 means no key has been
        // seen yet.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()

                    reader.skipValue()
                }

                0 -> {
                    defaultMaintenancePlan = nullableBooleanAdapter.fromJson(reader)

                    mask = mask and -2
                }

                1 -> {
                    // An explicit JSON null here throws, while a missing key leaves the empty-list
                    // default; this keeps maintenances non-null whenever bit 1 is cleared, which
                    // the cast below relies on.
                    maintenances = listOfMaintenanceItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maintenances",
                            "maintenances", reader
                        )

                    mask = mask and -3
                }

                2 -> {
                    vin = nullableStringAdapter.fromJson(reader)

                    mask = mask and -5
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were present. For example,
        // only vin present gives -5, so the default constructor fills defaultMaintenancePlan with
        // null and maintenances with an empty list.
        if (mask == -8) {
            return Maintenances(defaultMaintenancePlan, maintenances as List<MaintenanceItem>, vin)
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The reflective lookup runs once and is kept in the volatile field; concurrent
                // first calls may each repeat it.
                localConstructorRef = Maintenances::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructorRef
            }
            val result = localConstructorRef.newInstance(
                defaultMaintenancePlan,
                maintenances, vin, mask, null
            )
            return result
        }
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("Maintenances")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: Maintenances?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultMaintenancePlan")
        nullableBooleanAdapter.toJson(writer, value.defaultMaintenancePlan)
        writer.name("maintenances")
        listOfMaintenanceItemAdapter.toJson(writer, value.maintenances)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.endObject()
    }
}
