/*
 * Converts Level objects to and from JSON objects with the keys code and label. fromJson reads
 * each known value through the one shared String adapter and marks in a bit mask which keys
 * appeared. The mask then goes to Level's defaults-aware constructor, which is found by reflection
 * on the first call and cached. toJson writes both fields every time.
 */
package com.pelderio.core.ui.model.ots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Level>() {
    /**
     * The order of this list sets the selectName results: 0 is code and 1 is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * Set on the first decode; volatile so other threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Level>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Level" + ")"
    override fun fromJson(reader: JsonReader): Level {
        // Each property read clears its bit; properties left set take the constructor's defaults.
        var mask0 = -1
        var code: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options give -1 and are skipped along with their values, so
                    // extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty
                    // default; only a missing key gets the default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input with only code leaves mask0 at 0xfffffffe, so bit 1 stays set and label
        // becomes the default empty string even though null is passed for it.
        val localConstructor: Constructor<Level> =
            this.constructorRef ?:
                Level::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance( 
            code, 
            label, 
            mask0, 
            null ,
            )
    }

    override fun toJson(writer: JsonWriter, value: Level?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.endObject()
    }
}
