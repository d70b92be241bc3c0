/*
 * Moshi adapter for DaySchema, built like DashboardSchemaJsonAdapter but with two keys. fromJson
 * reads "startTime" as a nullable string and "duration" as a nullable Int, clearing one mask bit
 * for each key found. toJson writes both keys back in that order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class DaySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DaySchema>() {
    private val options: Options = Options.of("startTime", "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startTime")

    /**
     * The boxed Integer type matches the Int? property and the Integer slot of the synthetic
     * constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<DaySchema>? = null

    /**
     * Capacity 31 is 21 prefix characters plus 9 for DaySchema plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DaySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): DaySchema {
        var mask = -1
        var startTime: String? = null
        var duration: Int? = null
        reader.beginObject()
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
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 clear, so both keys were read. If only "startTime"
        // appears, the mask stays 0xfffffffe and the reflective path fills duration with its
        // default, null.
        return if (mask == 0xfffffffc.toInt()) {
            DaySchema(
                startTime = startTime,
                duration = duration
            )
        } else {
            val localConstructor: Constructor<DaySchema> = this.constructorRef ?:
                    DaySchema::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask passes through unchanged, and any bit still set tells the synthetic
            // constructor to default that parameter.
            localConstructor.newInstance(startTime, duration, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DaySchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
