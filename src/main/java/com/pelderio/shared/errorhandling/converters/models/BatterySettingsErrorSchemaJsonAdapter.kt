/*
 * Moshi adapter that converts BatterySettingsErrorSchema to and from JSON objects with the keys
 * code and errorResponse. The nested errorResponse object is read by the
 * BatterySettingsErrorResponse adapter from the same Moshi. fromJson uses a bit mask to choose
 * between the direct constructor and a cached reflective default-argument constructor. toJson
 * always writes both keys.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BatterySettingsErrorSchemaJsonAdapter(moshi: Moshi) :
        JsonAdapter<BatterySettingsErrorSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "errorResponse")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which is needed because code
     * is nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableBatterySettingsErrorResponseAdapter:
            JsonAdapter<BatterySettingsErrorResponse?> =
            moshi.adapter(BatterySettingsErrorResponse::class.java, emptySet(), "errorResponse")
    @Volatile
    private var constructorRef: Constructor<BatterySettingsErrorSchema>? = null

    /**
     * 21 + 26 + 1 = 48 characters, matching the result exactly.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BatterySettingsErrorSchema")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): BatterySettingsErrorSchema {
        reader.beginObject()
        var code : Int? = null
        var errorResponse : BatterySettingsErrorResponse? = null
        // Bit 1 tracks code and bit 2 tracks errorResponse. Each bit is cleared when its key is
        // read, even if the value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorResponse = nullableBatterySettingsErrorResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means both bits are cleared, so both keys were read. If only errorResponse appears,
        // mask0 is -2, and code falls back to its default.
        if (mask0 == -4) {
            return BatterySettingsErrorSchema(
                    code = code,
                    errorResponse = errorResponse
            )
        }
        // The first parameter is looked up as Integer, not int, matching the boxed type of the
        // nullable code property.
        val constructorRef = constructorRef ?:
        BatterySettingsErrorSchema::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                BatterySettingsErrorResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return constructorRef.newInstance(code, errorResponse, mask0,null)
    }

    /**
     * Nested errorResponse is written through its own adapter, which throws on null unless that
     * adapter is null-safe.
     */
    public override fun toJson(writer: JsonWriter, value_: BatterySettingsErrorSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("errorResponse")
        nullableBatterySettingsErrorResponseAdapter.toJson(writer, value_.errorResponse)
        writer.endObject()
    }
}
