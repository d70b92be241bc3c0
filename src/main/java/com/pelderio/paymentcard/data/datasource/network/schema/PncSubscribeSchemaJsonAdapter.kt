/*
 * Converts PncSubscribeSchema to and from JSON with Moshi over seven keys, one required and six
 * optional. fromJson reads keys in any order, skips unknown ones and tracks which optional keys
 * appeared in a bit mask. It rejects a missing or null registrationNumber. It then calls the
 * primary constructor when every optional key was seen, and a cached default-argument constructor
 * otherwise. toJson writes all seven keys in a fixed order.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PncSubscribeSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PncSubscribeSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country", "registrationNumber", "vin", "lang", "brand", "modelLabel", "paymentMethods")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")
    /**
     * Used only for registrationNumber; the elvis checks below turn a null result into an error
     * rather than a null property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "registrationNumber")
    private val nullableListOfPaymentMethodSchemaAdapter: JsonAdapter<List<PaymentMethodSchema>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PaymentMethodSchema::class.java), emptySet(), "paymentMethod")
    @Volatile
    private var constructorRef: Constructor<PncSubscribeSchema>? = null
    /**
     * 40 is the exact length of "GeneratedJsonAdapter(PncSubscribeSchema)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PncSubscribeSchema").append(')') }

    override fun fromJson(reader: JsonReader): PncSubscribeSchema? {
        reader.beginObject()
        var country: String? = null
        var registrationNumber: String? = null
        var vin: String? = null
        var lang: String? = null
        var brand: String? = null
        var modelLabel: String? = null
        var paymentMethod: List<PaymentMethodSchema>? = null
        // Each optional property read clears its bit; registrationNumber is required and has no bit
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for the required key fails at once, with the key named
                    // in the error. No mask bit is touched here, so bit 2 stays set in every
                    // outcome.
                    registrationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationNumber", "registrationNumber", reader)
                }
                2 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    modelLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    paymentMethod = nullableListOfPaymentMethodSchemaAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Bit 2 is never cleared, so reading all six optional keys clears 125 from -1 and gives
        // -126. For example, a body with only registrationNumber and vin clears bit 4 alone,
        // leaving -5. The default-argument path then fills country, lang, brand, modelLabel and
        // paymentMethod with null.
        return if (mask == -126) {
            // A missing registrationNumber is caught only here, after the whole object has been
            // read, and raises a missing-property error.
            PncSubscribeSchema(country, registrationNumber ?: throw Util.missingProperty("registrationNumber", "registrationNumber", reader), vin, lang, brand, modelLabel, paymentMethod)
        } else {
            // The parameter types mirror the seven properties, followed by the Int mask and the
            // marker that Kotlin adds to constructors with default arguments.
            val localConstructor = this.constructorRef ?: PncSubscribeSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(country, registrationNumber ?: throw Util.missingProperty("registrationNumber", "registrationNumber", reader), vin, lang, brand, modelLabel, paymentMethod, mask, null)
        }

    }

    /**
     * Writes registrationNumber through the non-null adapter and the other keys through the
     * nullable one, in the order the class declares them.
     */
    override fun toJson(writer: JsonWriter, schema: PncSubscribeSchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("country")
            nullableStringAdapter.toJson(writer, schema.country)
            writer.name("registrationNumber")
            stringAdapter.toJson(writer, schema.registrationNumber)
            writer.name("vin")
            nullableStringAdapter.toJson(writer, schema.vin)
            writer.name("lang")
            nullableStringAdapter.toJson(writer, schema.lang)
            writer.name("brand")
            nullableStringAdapter.toJson(writer, schema.brand)
            writer.name("modelLabel")
            nullableStringAdapter.toJson(writer, schema.modelLabel)
            writer.name("paymentMethods")
            nullableListOfPaymentMethodSchemaAdapter.toJson(writer, schema.paymentMethod)
            writer.endObject()
        }
    }
}
