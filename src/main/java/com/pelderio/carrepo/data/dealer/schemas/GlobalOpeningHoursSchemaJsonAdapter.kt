/*
 * Converts GlobalOpeningHoursSchema to and from JSON for Moshi. A single DaySchema adapter,
 * fetched from the Moshi instance when the adapter is built, handles every day's object. fromJson
 * matches keys against a prebuilt options table, skips unknown keys, and clears one bit of a mask
 * for each day key it sees. The mask decides whether the primary constructor can be called
 * directly or whether the default-filling constructor must be found by reflection and cached.
 * toJson always writes all seven keys in weekday order, including days that are null.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GlobalOpeningHoursSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GlobalOpeningHoursSchema>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson rely
     * on that, so the order here must match them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY",
                "SUNDAY")
    /**
     * One adapter is shared by all seven days because they all have the same type.
     */
    private val nullableDaySchemaAdapter: JsonAdapter<DaySchema?> =
            moshi.adapter<DaySchema?>(DaySchema::class.java, emptySet(), "monday")

    @Volatile
    private var constructorRef: Constructor<GlobalOpeningHoursSchema>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GlobalOpeningHoursSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): GlobalOpeningHoursSchema {
        var monday: DaySchema? = null
        var tuesday: DaySchema? = null
        var wednesday: DaySchema? = null
        var thursday: DaySchema? = null
        var friday: DaySchema? = null
        var saturday: DaySchema? = null
        var sunday: DaySchema? = null
        // The mask starts with every bit set. Day n (Monday being 0) clears bit 1 shl n once its
        // key appears, even if its value is null. A repeated key just overwrites the earlier
        // value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    monday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    tuesday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    wednesday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    thursday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    friday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    saturday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    sunday = this.nullableDaySchemaAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Once all seven keys are seen, the low seven bits are clear: -1 and 127.inv() gives -128.
        // Example: JSON with only MONDAY and FRIDAY clears bits 1 and 16, leaving -18, so the
        // reflective path runs.
        if (mask == -128) {
            return GlobalOpeningHoursSchema(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
        }
        // Some fields were absent: use the synthetic constructor that applies the default values.
        val localConstructor: Constructor<GlobalOpeningHoursSchema>? = this.constructorRef
        // The synthetic constructor takes the seven values, the mask and a marker argument. Each
        // set bit in the mask tells it to use the declared default (null) for that parameter.
        return (localConstructor ?: GlobalOpeningHoursSchema::class.java.getDeclaredConstructor(
            DaySchema::class.java,
            DaySchema::class.java,
            DaySchema::class.java,
            DaySchema::class.java,
            DaySchema::class.java,
            DaySchema::class.java,
            DaySchema::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }).newInstance(monday, tuesday, wednesday, thursday, friday, saturday, sunday, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GlobalOpeningHoursSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys for null days are still written, and the nullable day adapter decides how the null
        // value is output.
        writer.beginObject()
        writer.name("MONDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.monday)
        writer.name("TUESDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.tuesday)
        writer.name("WEDNESDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.wednesday)
        writer.name("THURSDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.thursday)
        writer.name("FRIDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.friday)
        writer.name("SATURDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.saturday)
        writer.name("SUNDAY")
        this.nullableDaySchemaAdapter.toJson(writer, value_.sunday)
        writer.endObject()
    }
}
