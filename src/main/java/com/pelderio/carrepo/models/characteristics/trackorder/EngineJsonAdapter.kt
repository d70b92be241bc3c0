/*
 * Maps Engine to and from a JSON object holding code and label as nullable strings. While reading,
 * each recognised key stores its value and clears one bit of mask, and unrecognised keys are
 * skipped along with their values. When the bits for both keys are clear the plain constructor is
 * used. Otherwise the mask goes to a reflective constructor, kept in constructorRef after the
 * first lookup. Writing emits both properties in the same fixed order.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EngineJsonAdapter(moshi: Moshi) : JsonAdapter<Engine>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<Engine>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Engine").append(')') }

    override fun fromJson(reader: JsonReader): Engine {
        var code: String? = null
        var label: String? = null
        // Each bit still set marks a property missing from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that appears twice keeps its last value; its bit is simply cleared
                    // again.
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return Engine(
                code = code,
                label = label
            )
        }
        // Missing properties take their defaults through the synthetic default constructor.
        val localConstructor: Constructor<Engine> = this.constructorRef
            ?: Engine::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: with only label present, mask is -1 & ~2 = -3, so code gets its default.
        return localConstructor.newInstance(code, label, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Engine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
