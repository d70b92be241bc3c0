/*
 * Moshi adapter that converts BatterySettingsErrorMessage to and from JSON objects with the keys
 * code and message. fromJson records in a bit mask which keys appeared. If both appeared it calls
 * the plain constructor. Otherwise it calls Kotlin's default-argument constructor, found once by
 * reflection and cached. toJson always writes both keys in the same order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BatterySettingsErrorMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<BatterySettingsErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<BatterySettingsErrorMessage>? = null

    /**
     * The capacity is the exact length: 21 characters of prefix, plus 27 of class name, plus one
     * parenthesis, gives 49.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BatterySettingsErrorMessage")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): BatterySettingsErrorMessage {
        reader.beginObject()
        var code : String? = null
        var message : String? = null
        // All bits start set and each key read clears its bit, so a bit still set later tells the
        // constructor to use that parameter's default. Unknown keys are skipped, and a repeated
        // key keeps its last value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means bits 1 and 2 are both cleared, so every key was present. If only code appears,
        // mask0 ends at -2, and message takes its default.
        if (mask0 == -4) {
            return BatterySettingsErrorMessage(
                    code = code,
                    message = message
            )
        }
        // The synthetic constructor takes the two fields, the int mask and a marker argument
        // passed as null. Two first calls at once may each do the lookup.
        val constructorRef = constructorRef ?:
        BatterySettingsErrorMessage::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return constructorRef.newInstance(code, message, mask0,null)
    }

    public override fun toJson(writer: JsonWriter, value_:
    BatterySettingsErrorMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
