/*
 * Converts between JSON and PncInfoMembershipSchema with Moshi, reading the keys vin, personId,
 * emaId, currentStatus and paymentMethods in any order and skipping unknown ones. fromJson records
 * which keys appeared in a bit mask. It then calls either the plain constructor or a cached
 * default-argument constructor. toJson writes all five keys back in a fixed order.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PncInfoMembershipSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PncInfoMembershipSchema>() {
    /**
     * The key order here fixes the indices selectName returns below, so reordering these strings
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin", "personId", "emaId", "currentStatus", "paymentMethods")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "vin")
    private val nullableListOfPaymentMethodSchemaAdapter: JsonAdapter<List<PaymentMethodSchema>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PaymentMethodSchema::class.java), emptySet(), "paymentMethod")
    /**
     * Looked up on the first fromJson that lacks a property and reused afterwards. Concurrent
     * first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PncInfoMembershipSchema>? = null
    /**
     * 45 is the exact length of "GeneratedJsonAdapter(PncInfoMembershipSchema)": 21 + 23 + 1
     * characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PncInfoMembershipSchema").append(')') }
    override fun fromJson(reader: JsonReader): PncInfoMembershipSchema? {
        reader.beginObject()
        var vin: String? = null
        var personId: String? = null
        var emaId: String? = null
        var currentStatus: String? = null
        var paymentMethod: List<PaymentMethodSchema>? = null
        // Each property read clears its bit; unread properties fall back to their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    personId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    emaId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    currentStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    paymentMethod = nullableListOfPaymentMethodSchemaAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4, 8 and 16 from -1 leaves -32, so this branch runs only when all
        // five keys were present, even if their values were null. For example, a body without
        // emaId leaves bit 4 set, giving mask -28, and takes the else branch.
        return if (mask == -32) {
            PncInfoMembershipSchema(vin, personId, emaId, currentStatus, paymentMethod)
        } else {
            // Kotlin's synthetic default-argument constructor takes the values, the mask, whose
            // set bits mark parameters that get their declared defaults, and a marker passed as
            // null.
            val localConstructor = this.constructorRef ?: PncInfoMembershipSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(vin, personId, emaId, currentStatus, paymentMethod, mask, null)
        }

    }

    /**
     * A null schema throws instead of being written as JSON null. Every key is written even when
     * its value is null.
     */
    override fun toJson(writer: JsonWriter, schema: PncInfoMembershipSchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("vin")
            nullableStringAdapter.toJson(writer, schema.vin)
            writer.name("personId")
            nullableStringAdapter.toJson(writer, schema.personId)
            writer.name("emaId")
            nullableStringAdapter.toJson(writer, schema.emaId)
            writer.name("currentStatus")
            nullableStringAdapter.toJson(writer, schema.currentStatus)
            writer.name("paymentMethods")
            nullableListOfPaymentMethodSchemaAdapter.toJson(writer, schema.paymentMethod)
            writer.endObject()
        }
    }
}
