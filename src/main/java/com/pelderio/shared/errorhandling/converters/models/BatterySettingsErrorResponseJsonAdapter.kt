/*
 * Moshi adapter that converts BatterySettingsErrorResponse to and from JSON objects with the keys
 * type, messages and errors. The list fields are read by adapters for List types obtained from the
 * supplied Moshi, so each element goes through its own adapter. fromJson clears one mask bit per
 * key found. It uses the direct constructor only when all three keys appeared, and otherwise a
 * cached reflective default-argument constructor. toJson writes the three keys in declaration
 * order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BatterySettingsErrorResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BatterySettingsErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "messages", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Types.newParameterizedType builds the List<BatterySettingsErrorMessage> type so Moshi picks
     * an element adapter rather than reading raw maps.
     */
    private val nullableListOfBatterySettingsErrorMessageAdapter:
            JsonAdapter<List<BatterySettingsErrorMessage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BatterySettingsErrorMessage::class.java), emptySet(), "messages")
    private val nullableListOfErrorsResponseAdapter:
    JsonAdapter<List<ErrorsResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,ErrorsResponse::class.java),
                    emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<BatterySettingsErrorResponse>? = null

    /**
     * The capacity is 21 + 28 + 1 = 50, the exact length of the result.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BatterySettingsErrorResponse")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): BatterySettingsErrorResponse {
        reader.beginObject()
        var type : String? = null
        var messages : List<BatterySettingsErrorMessage>? = null
        var errors: List<ErrorsResponse>? = null

        // Bit 1 stands for type, 2 for messages and 4 for errors. A set bit at the end means the
        // key was absent and that parameter keeps its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    messages = nullableListOfBatterySettingsErrorMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errors = nullableListOfErrorsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were read. If type and errors
        // appear but messages does not, mask0 is -1 & ~1 & ~4 = -6. Bit 2 is still set, so the
        // reflective path gives messages its default of null.
        if (mask0 == -8) {
            return BatterySettingsErrorResponse(
                    type = type,
                    messages = messages,
                    errors = errors
            )
        }
        // Both list parameters appear as the raw List class because generics are erased in the
        // constructor signature. The mask and a null marker follow them.
        val constructorRef = constructorRef ?:
        BatterySettingsErrorResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return constructorRef.newInstance(type, messages, errors,  mask0,null)
    }

    /**
     * A null value is rejected rather than written, because this adapter has no null-safe wrapping
     * of its own.
     */
    public override fun toJson(writer: JsonWriter, value_:
    BatterySettingsErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("messages")
        nullableListOfBatterySettingsErrorMessageAdapter.toJson(writer, value_.messages)
        writer.name("errors")
        nullableListOfErrorsResponseAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
