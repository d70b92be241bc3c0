/*
 * Reads and writes ChargeDaySchema as a JSON object with only startTime, duration and
 * activationState, so isChecked, isNew and dayOfWeek are never read or written. fromJson records
 * the keys it saw in a bitmask. When all three were present it calls the constructor directly;
 * otherwise it uses a cached reflective constructor that applies the class defaults.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargeDaySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeDaySchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "duration", "activationState")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                emptySet(), "startTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                emptySet(), "duration")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
                emptySet(), "activationState")

    @Volatile
    private var constructorRef: Constructor<ChargeDaySchema>? = null

    /**
     * 37 = 21 + 15 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ChargeDaySchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeDaySchema {
        reader.beginObject()
        var startTime: String? = null
        var duration: Int? = null
        var activationState: Boolean? = null
        // Bits 0, 1 and 2 stand for startTime, duration and activationState; reading a key clears
        // its bit, even when the value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    activationState = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is all ones with the low three bits clear, meaning every key was present. For
        // example, {"duration":30} gives -3, which leaves bits 0 and 2 set, so those two fields
        // take their defaults.
        if (mask == -8) {
            return ChargeDaySchema(startTime = startTime, duration = duration,
                        activationState = activationState)
        } else {
            // The constructor takes the six properties in order, then an int mask and the marker;
            // boxed types match the nullable properties.
            val localConstructor: Constructor<ChargeDaySchema> = this.constructorRef ?:
                        ChargeDaySchema::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The false, false, null arguments for the transient fields have no effect, because
            // their mask bits 3 to 5 stay set and the defaults apply.
            return localConstructor.newInstance(startTime, duration, activationState, false, false,
                        null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargeDaySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)

        writer.name("activationState")
        nullableBooleanAdapter.toJson(writer, value_.activationState)

        writer.endObject()
    }
}
