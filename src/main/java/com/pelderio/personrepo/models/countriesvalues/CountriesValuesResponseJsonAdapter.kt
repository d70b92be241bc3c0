/*
 * Converts CountriesValuesResponse to and from JSON with Moshi. fromJson reads the strings with
 * stringAdapter and the list with listOfValuesAdapter, and records which keys appeared in a
 * bitmask. If all keys appeared, it calls the primary constructor. Otherwise it calls a
 * defaults-aware constructor, which it finds by reflection once and caches in constructorRef.
 * toJson writes the three fields in a fixed order.
 */
package com.pelderio.personrepo.models.countriesvalues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class CountriesValuesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountriesValuesResponse>() {

    /**
     * selectName returns the key's index in this list (0 to 2), or -1 for any other key, so the
     * when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country",
        "referenceCode", "values")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "country")

    private val listOfValuesAdapter: JsonAdapter<List<Values>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Values::class.java),
            emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<CountriesValuesResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CountriesValuesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CountriesValuesResponse {
        var country: String? = null
        var referenceCode: String? = null
        var values: List<Values>? = null
        // All bits start set. Each key read clears its own bit: country is bit 0, referenceCode
        // bit 1, values bit 2. A bit still set later means "use the default."
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        // An explicit JSON null is rejected, not replaced by the default.
                        throw unexpectedNull("country", "country", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    referenceCode = stringAdapter.fromJson(reader)
                    if (referenceCode == null) {
                        throw unexpectedNull("referenceCode", "referenceCode", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    values = listOfValuesAdapter.fromJson(reader)
                    if (values == null) {
                        throw unexpectedNull("values", "values", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low three bits cleared means every key appeared. For example, a body with only
        // country gives 0xfffffffe, so the else branch supplies "" for referenceCode and an empty
        // list for values.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CountriesValuesResponse(
        country = country!!,
        referenceCode = referenceCode!!,
        values = values!!
           )
        } else {
           val localConstructor: Constructor<CountriesValuesResponse> = this.constructorRef ?:
               CountriesValuesResponse::class.java.getDeclaredConstructor(String::class.java,
               String::class.java, List::class.java, Int::class.javaPrimitiveType,
               Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
           // The trailing null fills the marker parameter. The constructor uses defaults for the
           // bits still set in mask0, in place of the null locals passed for them.
           return localConstructor.newInstance(country, referenceCode, values, mask0, null)
        }
    }

    /**
     * Writes every key, including empty defaults. A null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: CountriesValuesResponse?) {
        if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("referenceCode")
        stringAdapter.toJson(writer, value.referenceCode)
        writer.name("values")
        listOfValuesAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
