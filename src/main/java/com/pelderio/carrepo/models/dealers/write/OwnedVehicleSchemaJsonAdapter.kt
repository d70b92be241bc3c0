/*
 * Converts OwnedVehicleSchema to and from JSON, keeping the Kotlin defaults for keys the input
 * omits. When both keys appear, fromJson calls the normal constructor. Otherwise it uses a
 * reflective defaults constructor, which is looked up once and cached.
 */
package com.pelderio.carrepo.models.dealers.write

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class OwnedVehicleSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnedVehicleSchema>() {
    /**
     * Volatile publishes the cached constructor across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OwnedVehicleSchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("brand", "vin")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OwnedVehicleSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): OwnedVehicleSchema {
        var brand: String? = null
        var vin: String? = null
        // Bits still set in mask mark properties absent from the JSON, which take their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks brand as present even when its JSON value is null, so
                    // an explicit null stays null instead of becoming the empty default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were present and no defaults
        // apply.
        if (mask == -4) {
            return OwnedVehicleSchema(
                    brand = brand,
                    vin = vin
            )
        }
        val localConstructor: Constructor<OwnedVehicleSchema> = this.constructorRef
                ?: OwnedVehicleSchema::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace; for example, with
        // only brand present the mask is -2, so vin becomes the empty default.
        return localConstructor.newInstance(brand, vin, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OwnedVehicleSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }
}
