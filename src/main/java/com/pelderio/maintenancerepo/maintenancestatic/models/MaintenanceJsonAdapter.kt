/*
 * Converts Maintenance objects to and from JSON objects with keys label, mileage and years, using
 * Moshi. fromJson reads keys in any order and skips unknown ones. It then builds the object
 * directly, or through a reflective constructor, depending on whether years was seen. toJson
 * always writes all three keys in a fixed order. The only state kept between calls is the lazily
 * cached constructor.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MaintenanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Maintenance>() {
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Maintenance").append(')')
    }

    /**
     * selectName returns positions in this list, so 0 is label, 1 is mileage and 2 is years,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "mileage", "years")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mileage")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "years")

    public override fun fromJson(reader: JsonReader): Maintenance {
        var label: String? = null
        var mileage: String? = null
        var years: List<Int>? = null
        // A set bit marks a parameter left to its default; only the years bit (0x4) is ever
        // cleared, and only once years has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options, so both its name and its value are skipped to
            // keep the reader in step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if(label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> mileage = nullableStringAdapter.fromJson(reader)
                2 -> {
                    years = listOfIntAdapter.fromJson(reader)
                    if (years == null) {
                        throw Util.unexpectedNull("years", "years", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        val localMask0 = mask0
        // -5 is -1 with bit 0x4 cleared. So {"label":"Oil","years":[1]} takes this direct branch,
        // while {"label":"Oil"} keeps mask -1 and goes to the reflective branch.
        return if (localMask0 == -5) {
            if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            }
            @Suppress("UNCHECKED_CAST")
            Maintenance(
                label = label,
                mileage = mileage,
                years = years as List<Int>
            )
        } else {
            // The mask-taking constructor is looked up at most once per adapter in normal use and
            // stored in the volatile field for later calls.
            val localConstructor: Constructor<Maintenance> = this.constructorRef ?:
                Maintenance::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // label is required on this path too, while years is passed as null and the mask tells
            // the constructor which parameters to default.
            localConstructor.newInstance(
                label ?: throw Util.missingProperty("label", "label", reader),
                mileage,
                years,
                localMask0,
                null
            )

        }
    }

    public override fun toJson(writer: JsonWriter, value: Maintenance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("mileage")
        nullableStringAdapter.toJson(writer, value.mileage)
        writer.name("years")
        listOfIntAdapter.toJson(writer, value.years)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Maintenance>? = null
}
