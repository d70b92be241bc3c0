/*
 * Reads and writes AddressComponent objects as JSON. long_name and short_name are required
 * non-null strings, while types may be omitted and then takes the data class default. fromJson
 * records in a bit mask whether the defaulted parameter appeared. If it did, fromJson calls the
 * plain constructor; if not, it calls Kotlin's default-argument constructor, which is found by
 * reflection once and then cached.
 */
package com.bradeza.googleservices.models.geocode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AddressComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressComponent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("long_name", "short_name", "types")

    /**
     * A non-null String delegate shared by long_name and short_name. A JSON null still comes back
     * as null from it, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "longName")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "types")

    @Volatile
    private var constructorRef: Constructor<AddressComponent>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddressComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressComponent {
        reader.beginObject()
        var longName: String? = null
        var shortName: String? = null
        var types: List<String>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
                            "long_name", reader)
                }
                1 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
                            "short_name", reader)
                }
                2 -> {
                    // A JSON null for types is rejected here rather than replaced by the default.
                    // Only an absent key gets the empty list.
                    types = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types",
                            reader)
                    // Clears bit 2, which is the position of types among the constructor
                    // parameters: -1 and not 4 gives -5.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -5 means types was read, so the ordinary constructor can take every argument.
        // types!! cannot fail, because its only assignment throws on null. If both required keys
        // are missing, longName is reported because it is checked first.
        if (mask0 == -5) {
            return AddressComponent(
                    longName = longName ?: throw Util.missingProperty("longName", "long_name", reader)
                    ,
                    shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader)
                    ,
                    types = types!!
            )
        } else {
            //reflection constructor
            var localConstructor = constructorRef
            // The signature is the three properties, then the int mask and a marker. A set bit in
            // the mask tells Kotlin's default-argument constructor to use that parameter's
            // default.
            if (localConstructor == null) {
                localConstructor = AddressComponent::class.java
                        .getDeclaredConstructor(String::class.java, String::class.java,
                                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                            constructorRef = it
                        }
            }
            // types is null on this path but bit 2 of mask0 is still set, so the constructor
            // substitutes mutableListOf(). A missing required name throws while the arguments are
            // evaluated, before the reflective call runs.
            return localConstructor.newInstance(longName ?: throw Util.missingProperty("longName",
                    "long_name", reader), shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
                    types, mask0, null
            )
        }
    }

    /**
     * Writes long_name, short_name and types in that order. types is non-null on any constructed
     * AddressComponent, so it is written as an array.
     */
    override fun toJson(writer: JsonWriter, value_: AddressComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long_name")
        stringAdapter.toJson(writer, value_.longName)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
