/*
 * Converts AddressComponentsItem to and from JSON, streaming object keys and delegating values to
 * adapters from the Moshi instance. fromJson records which defaulted properties were read in a bit
 * mask, then picks either the primary constructor or a cached reflective one that fills in
 * defaults.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressComponentsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressComponentsItem>() {
    /**
     * Key order fixes the indices selectName returns: 0 is types, 1 is short_name and 2 is
     * long_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types", "short_name",
            "long_name")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "types")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "shortName")

    /**
     * Volatile so other threads see a cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressComponentsItem>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AddressComponentsItem").append(')') }

    override fun fromJson(reader: JsonReader): AddressComponentsItem {
        var types: List<String>? = null
        var shortName: String? = null
        var longName: String? = null
        // Bits stay set for properties that were absent and take their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // types has no default, so its bit 0 is never cleared, and an absent key leaves it
                // null.
                0 -> types = nullableListOfStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null is rejected here rather than replaced by the default.
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
                            "short_name", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
                            "long_name", reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -7 has every bit set except bits 1 and 2, which means both names were present. For
        // example, JSON with only long_name gives -5 and takes the defaults path, where shortName
        // becomes an empty string.
        return if (mask == -7) {
            @Suppress("UNCHECKED_CAST")
            AddressComponentsItem(
                types = types,
                shortName = shortName as String,
                longName = longName as String
            )
        } else {
            // Looks up Kotlin's defaults constructor, which takes the mask and a marker parameter
            // and applies the default for each bit still set.
            val localConstructor = constructorRef ?:
                    AddressComponentsItem::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                types,
                shortName,
                longName,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressComponentsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value.types)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("long_name")
        stringAdapter.toJson(writer, value.longName)
        writer.endObject()
    }
}
