/*
 * Converts AddCarRequestFromPlate to and from JSON objects keyed registrationNumber, garageBrand
 * and country. fromJson accepts the keys in any order, skips unknown names and tracks in a bit
 * mask which optional keys arrived. When both optional keys are present it calls the primary
 * constructor. Otherwise it uses Kotlin's default-argument constructor, looked up once by
 * reflection and kept in constructorRef, to fill the absent ones. toJson emits the three keys in a
 * fixed order and throws for a null value.
 */
package com.pelderio.carrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddCarRequestFromPlateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCarRequestFromPlate>() {
    /**
     * Volatile so that a constructor stored by one thread is seen by the others; threads racing on
     * the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddCarRequestFromPlate>? = null

    /**
     * The position in this list is the index that selectName returns, so it must stay aligned with
     * the when branches below.
     */
    private val options =
        JsonReader.Options.of("registrationNumber", "garageBrand", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "registrationNumber"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "garageBrand"
        )


    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("AddCarRequestFromPlate").append(')')
        }

    override fun fromJson(reader: JsonReader): AddCarRequestFromPlate {
        var registrationNumber: String? = null
        var garageBrand: String? = null
        var country: String? = null
        // Clearing bit value 2 or 4 marks garageBrand or country as supplied, and any bit still
        // set tells the default-argument constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unlisted key, so both the name and its value,
                    // however nested, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for this key fails at once; a missing key is only
                    // detected after the object ends.
                    registrationNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "registrationNumber",
                            "registrationNumber", reader
                        )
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
            return AddCarRequestFromPlate(
                registrationNumber
                    ?: throw Util.missingProperty(
                        "registrationNumber",
                        "registrationNumber", reader
                    ),
                garageBrand, country
            )
        } else {
            val localConstructor = constructorRef
                ?: (AddCarRequestFromPlate::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it })
            // Example: JSON with only registrationNumber leaves the mask at -1, so garageBrand and
            // country both get their default null; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                registrationNumber
                    ?: throw Util.missingProperty(
                        "registrationNumber",
                        "registrationNumber", reader
                    ),
                garageBrand,
                country,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddCarRequestFromPlate?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registrationNumber")
        stringAdapter.toJson(writer, value.registrationNumber)
        writer.name("garageBrand")
        nullableStringAdapter.toJson(writer, value.garageBrand)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
