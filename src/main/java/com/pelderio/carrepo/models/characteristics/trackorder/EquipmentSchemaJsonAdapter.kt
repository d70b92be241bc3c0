/*
 * Converts EquipmentSchema to and from a JSON object with four nullable string keys: code, group,
 * label and order. fromJson loops over the keys. It clears bit 1, 2, 4 or 8 of mask as each known
 * key is read, and skips any other key with its value. A full set of keys uses the plain
 * constructor. A partial set hands the mask to a reflectively found constructor, cached in
 * constructorRef, so the absent properties get their defaults. toJson writes the four properties
 * in declaration order.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EquipmentSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<EquipmentSchema>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "group", "label", "order")

    /**
     * One String adapter serves all four properties because they share a type and carry no
     * qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<EquipmentSchema>? = null

    /**
     * 37 is the length of GeneratedJsonAdapter(EquipmentSchema).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EquipmentSchema").append(')') }

    override fun fromJson(reader: JsonReader): EquipmentSchema {
        var code: String? = null
        var group: String? = null
        var label: String? = null
        var order: String? = null
        // Each bit still set marks a property missing from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    order = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means the low four bits are clear, so every key was read. Example: if only code and
        // label are present, mask is -1 & ~1 & ~4 = -6, which leaves the bits for group and order
        // set.
        if (mask == -16) {
            return EquipmentSchema(
                code = code,
                group = group,
                label = label,
                order = order
            )
        }
        // Missing properties take their defaults through the synthetic default constructor.
        val localConstructor: Constructor<EquipmentSchema> = this.constructorRef
            ?: EquipmentSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the parameter order, then the mask, then null for the marker.
        return localConstructor.newInstance(code, group, label, order, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EquipmentSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the writer, which drops or writes them according to
        // its serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
