/*
 * Converts Values to and from JSON with Moshi. fromJson reads all five string fields through one
 * shared string adapter and tracks the keys it sees in a bitmask. If all five keys appear, it
 * calls the primary constructor. Otherwise it passes the mask to a reflected defaults-aware
 * constructor, which is cached in constructorRef. toJson writes the five fields in the same order
 * as options.
 */
package com.pelderio.personrepo.models.countriesvalues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class ValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Values>() {

    /**
     * selectName maps each key to its index here (0 to 4), or to -1 for any other key. The when
     * branches below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryLabel",
        "defaultValue", "displayValue", "status", "valueCode")

    /**
     * One adapter serves all five fields, because each field is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryLabel")

    @Volatile
    private var constructorRef: Constructor<Values>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Values").append(')')
    }

    override fun fromJson(reader: JsonReader): Values {
        var countryLabel: String? = null
        var defaultValue: String? = null
        var displayValue: String? = null
        var status: String? = null
        var valueCode: String? = null
        // All bits start set. Reading a key clears its bit: countryLabel is bit 0, defaultValue 1,
        // displayValue 2, status 3, valueCode 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryLabel = stringAdapter.fromJson(reader)
                    if (countryLabel == null) {
                        throw unexpectedNull("countryLabel", "countryLabel", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    defaultValue = stringAdapter.fromJson(reader)
                    if (defaultValue == null) {
                        throw unexpectedNull("defaultValue", "defaultValue", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayValue = stringAdapter.fromJson(reader)
                    if (displayValue == null) {
                        throw unexpectedNull("displayValue", "displayValue", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        // A JSON null for any field throws, even though the field has a default.
                        throw unexpectedNull("status", "status", reader)
                    }
                    // For example, a body without status leaves only bit 3 set among the low five
                    // bits, giving 0xffffffe8. The object is then built with status "", so
                    // isActiveStatus returns false.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    valueCode = stringAdapter.fromJson(reader)
                    if (valueCode == null) {
                        throw unexpectedNull("valueCode", "valueCode", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only when all five low bits are cleared, meaning every key was present.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Values(
        countryLabel = countryLabel!!,
        defaultValue = defaultValue!!,
        displayValue = displayValue!!,
        status = status!!,
        valueCode = valueCode!!
           )
        } else {
           // The parameter types must match the constructor signature exactly: five Strings, an
           // int mask, and the marker class. The lookup runs only when constructorRef is still
           // null.
           val localConstructor: Constructor<Values> = this.constructorRef ?:
               Values::class.java.getDeclaredConstructor(String::class.java,
               String::class.java, String::class.java, String::class.java, String::class.java,
               Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
           // The final null is passed as the marker argument. The constructor uses the default ""
           // in place of each null local whose bit is still set.
           return localConstructor.newInstance(countryLabel, defaultValue, displayValue, status,
               valueCode, mask0, null)
        }
    }

    /**
     * Writes all five keys, including empty defaults. A null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: Values?) {
        if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryLabel")
        stringAdapter.toJson(writer, value.countryLabel)
        writer.name("defaultValue")
        stringAdapter.toJson(writer, value.defaultValue)
        writer.name("displayValue")
        stringAdapter.toJson(writer, value.displayValue)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("valueCode")
        stringAdapter.toJson(writer, value.valueCode)
        writer.endObject()
    }
}
