/*
 * Converts ScheduleSchema to and from JSON objects with nine keys. fromJson maps each key's index
 * in options to a local variable and a mask bit. It passes values to shared Int, Boolean and
 * DaySchema adapters, so all seven days go through one DaySchema adapter. After the object closes,
 * the mask decides between the plain constructor and the default-argument constructor, which is
 * looked up once and cached in constructorRef. toJson writes every key in declaration order and
 * rejects a null value.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ScheduleSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduleSchema>() {
    /**
     * Indices follow this list, so 5 is friday and 6 is thursday. Reordering the list without
     * changing the when branches and mask bits would send values to the wrong day.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activated", "monday",
            "tuesday", "wednesday", "friday", "thursday", "saturday", "sunday")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "activated"
    )

    private val nullableDaySchemaAdapter: JsonAdapter<DaySchema?> = moshi.adapter(
        DaySchema::class.java, emptySet(), "monday"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Before the first
     * write, concurrent calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleSchema>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ScheduleSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ScheduleSchema {
        var id: Int? = null
        var activated: Boolean? = null
        var monday: DaySchema? = null
        var tuesday: DaySchema? = null
        var wednesday: DaySchema? = null
        var friday: DaySchema? = null
        var thursday: DaySchema? = null
        var saturday: DaySchema? = null
        var sunday: DaySchema? = null
        // Each of the nine fields owns bit n for option index n. Reading a key clears its bit even
        // when the value is JSON null, so a null still counts as supplied.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    activated = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    monday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    tuesday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    wednesday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    // Friday is index 5, so it clears bit 0x20, not thursday's 0x40.
                    friday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    thursday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                7 -> {
                    saturday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                8 -> {
                    sunday = nullableDaySchemaAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 is the inverse of 0x1FF, meaning all nine bits were cleared. For the input
        // {"id":3,"monday":{}}, mask1 is -1 and not 1 and not 4, which is -6, so the reflective
        // path supplies defaults for the other seven fields.
        if (mask1 == -512) {
            return ScheduleSchema(
                id = id,
                activated = activated,
                monday = monday,
                tuesday = tuesday,
                wednesday = wednesday,
                friday = friday,
                thursday = thursday,
                saturday = saturday,
                sunday = sunday,
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The nullable Int and Boolean parameters appear as the boxed Integer and
            // java.lang.Boolean, while the mask is a primitive int. A mismatch here would make the
            // lookup throw NoSuchMethodException.
            localConstructor = ScheduleSchema::class.java.getDeclaredConstructor(Integer::class.java, java.lang.Boolean::class.java,
                DaySchema::class.java, DaySchema::class.java, DaySchema::class.java, DaySchema::class.java,
                DaySchema::class.java, DaySchema::class.java, DaySchema::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // Arguments must follow declaration order, with friday before thursday, then the mask and
        // a null marker.
        return localConstructor.newInstance(
            id,
            activated,
            monday,
            tuesday,
            wednesday,
            friday,
            thursday,
            saturday,
            sunday,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("activated")
        nullableBooleanAdapter.toJson(writer, value_.activated)
        writer.name("monday")
        nullableDaySchemaAdapter.toJson(writer, value_.monday)
        writer.name("tuesday")
        nullableDaySchemaAdapter.toJson(writer, value_.tuesday)
        writer.name("wednesday")
        nullableDaySchemaAdapter.toJson(writer, value_.wednesday)
        // Output follows declaration order, so friday is written before thursday.
        writer.name("friday")
        nullableDaySchemaAdapter.toJson(writer, value_.friday)
        writer.name("thursday")
        nullableDaySchemaAdapter.toJson(writer, value_.thursday)
        writer.name("saturday")
        nullableDaySchemaAdapter.toJson(writer, value_.saturday)
        writer.name("sunday")
        nullableDaySchemaAdapter.toJson(writer, value_.sunday)
        writer.endObject()
    }
}
