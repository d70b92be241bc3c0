/*
 * Maps CalendarSchema to and from a JSON object with one optional list per weekday, all handled by
 * one shared List<ChargeDaySchema> adapter. fromJson clears one mask bit for each key it reads. It
 * calls the primary constructor only when all seven keys were seen, and otherwise uses a cached
 * reflective constructor that fills in defaults for the missing days.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CalendarSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarSchema>() {
    /**
     * The order of this list sets both the selectName result and the mask bit: index n clears bit
     * 1 shl n, so friday uses 0x08 and thursday uses 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monday",
        "tuesday",
        "wednesday",
        "friday",
        "thursday",
        "saturday",
        "sunday")

    /**
     * One adapter serves all seven properties because they share a type; "monday" is just the name
     * passed to the lookup.
     */
    private val nullableListOfChargeDaySchemaAdapter:
            JsonAdapter<List<ChargeDaySchema>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, ChargeDaySchema::class.java),
        emptySet(), "monday")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CalendarSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): CalendarSchema {
        var monday: List<ChargeDaySchema>? = null
        var tuesday: List<ChargeDaySchema>? = null
        var wednesday: List<ChargeDaySchema>? = null
        var friday: List<ChargeDaySchema>? = null
        var thursday: List<ChargeDaySchema>? = null
        var saturday: List<ChargeDaySchema>? = null
        var sunday: List<ChargeDaySchema>? = null
        // Example: JSON with only monday and sunday clears 0x01 and 0x40, giving 0xffffffbe. The
        // five bits still set mark tuesday through saturday as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key seen twice overwrites the earlier list; its bit is already clear, so the
                // mask does not change.
                0 -> {
                    monday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    tuesday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    wednesday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    friday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    thursday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    saturday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sunday = nullableListOfChargeDaySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All fields were present: the primary constructor can be used directly
        if (mask0 == 0xffffff80.toInt()) {
            // Reading all seven keys leaves 0xffffff80, with the low seven bits cleared, so every
            // value is passed directly, nulls included.
            @Suppress("UNCHECKED_CAST")
            return CalendarSchema(monday,
                tuesday,
                wednesday,
                friday,
                thursday,
                saturday,
                sunday)
        } else {
            // The synthetic constructor takes the seven lists, the mask and a marker, and Kotlin
            // applies the default for each parameter whose bit is still set. It is looked up by
            // reflection only while constructorRef is null.
            val local: Constructor<CalendarSchema> = this.constructorRef
                ?: CalendarSchema::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the declaration, with friday before thursday.
            return local.newInstance(monday,
                tuesday,
                wednesday,
                friday,
                thursday,
                saturday,
                sunday,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalendarSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its list is null; whether a null pair appears in the
        // output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("monday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.monday)
        writer.name("tuesday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.tuesday)
        writer.name("wednesday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.wednesday)
        writer.name("friday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.friday)
        writer.name("thursday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.thursday)
        writer.name("saturday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.saturday)
        writer.name("sunday")
        nullableListOfChargeDaySchemaAdapter.toJson(writer, value_.sunday)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others. Two threads may
     * both look it up before either one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarSchema>? = null
}
