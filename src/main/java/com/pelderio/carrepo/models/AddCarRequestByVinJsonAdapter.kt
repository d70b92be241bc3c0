/*
 * Converts AddCarRequestByVin to and from JSON objects with the keys vin, garageBrand and country.
 * fromJson reads the keys in any order, skips unknown ones and records in a bit mask which
 * optional keys appeared. If a key was absent, it builds the object through Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all three keys in a fixed order and rejects a null value.
 */
package com.pelderio.carrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddCarRequestByVinJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCarRequestByVin>() {
    /**
     * Volatile so that a cached constructor is visible across threads; concurrent first calls may
     * each do the reflective lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AddCarRequestByVin>? = null

    /**
     * The index of each name here matches the 0, 1 and 2 branches in fromJson.
     */
    private val options = JsonReader.Options.of("vin", "garageBrand", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "garageBrand"
        )


    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("AddCarRequestByVin").append(')')
        }

    override fun fromJson(reader: JsonReader): AddCarRequestByVin {
        var vin: String? = null
        var garageBrand: String? = null
        var country: String? = null
        // All bits start set: bit value 2 stands for garageBrand and bit value 4 for country, and
        // a bit left set means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A vin that is present but null fails here with unexpectedNull, while an
                    // absent vin fails later with missingProperty.
                    vin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vin", "vin", reader)
                }

                1 -> {
                    garageBrand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 means every optional value was read, so no defaults are needed
        if (mask == -7) {
            if (vin == null) {
                throw Util.missingProperty("vin", "vin", reader)
            }

            return AddCarRequestByVin(
                vin = vin,
                garageBrand = garageBrand,
                country = country
            )
        } else {
            // Example: only garageBrand was read, so the mask is -1 and not 2 = -3; bit value 4
            // stays set, and the constructor fills country with its default null.
            val localConstructor = constructorRef
                ?: (AddCarRequestByVin::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it })
            return localConstructor.newInstance(
                vin ?: throw Util.missingProperty("vin", "vin", reader),
                garageBrand,
                country,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddCarRequestByVin?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("garageBrand")
        nullableStringAdapter.toJson(writer, value.garageBrand)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
