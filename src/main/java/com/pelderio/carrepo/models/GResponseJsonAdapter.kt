/*
 * Reads and writes GResponse as a JSON object with four fields, using one Moshi adapter per field
 * type. fromJson matches each key against a fixed option list and records in a bitmask which
 * fields appeared. If every field appeared it calls the primary constructor; otherwise it
 * reflectively calls the defaults-aware constructor, so absent fields get their declared defaults.
 * toJson writes all four fields in a fixed order.
 */
package com.pelderio.carrepo.models

import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.pelderio.core.models.Car
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GResponse>() {
    /**
     * Caches the defaults-aware constructor after the first partial object is read. Volatile makes
     * a stored reference visible to other threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GResponse>? = null

    /**
     * The order here fixes the indices selectName returns: 0 accountId, 1 country, 2 vehicleLinks,
     * 3 activeOrders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId", "country", "vehicleLinks", "activeOrders")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountId")
    private val listOfCarAdapter: JsonAdapter<List<Car>> = moshi.adapter(Types.newParameterizedType(List::class.java, Car::class.java), emptySet(), "vehicleLinks")
    private val nullableListOfActiveOrdersSchemaAdapter: JsonAdapter<List<ActiveOrdersSchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ActiveOrdersSchema::class.java), emptySet(), "activeOrders")

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(GResponse)") }
    }

    override fun fromJson(reader: JsonReader): GResponse {
        reader.beginObject()
        var accountId: String? = null
        var country: String? = null
        var vehicleLinks: List<Car>? = null
        var activeOrders: List<ActiveOrdersSchema>? = null
        // All bits start set, and each field read clears its own bit, so any bit still set marks a
        // field that takes its default. Example: with only accountId and vehicleLinks present, -1
        // and ~1 gives -2, then and ~4 gives -6.
        var constructorMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null here throws because the property is non-null. An
                    // absent key instead leaves bit 4 set, so the empty-list default applies.
                    vehicleLinks = listOfCarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleLinks", "vehicleLinks", reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    activeOrders = nullableListOfActiveOrdersSchemaAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 were all cleared, so every field appeared. The cast is then sound
        // because case 2 rejects null.
        return if (constructorMask == -16) {
            GResponse(accountId, country, vehicleLinks as List<Car>, activeOrders)
        } else {
            val localConstructor = constructorRef ?: GResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(accountId, country, vehicleLinks, activeOrders, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: GResponse?) {
        // A null value is rejected here; the adapter must be wrapped with nullSafe() to write one.
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, response.accountId)
        writer.name("country")
        nullableStringAdapter.toJson(writer, response.country)
        writer.name("vehicleLinks")
        listOfCarAdapter.toJson(writer, response.vehicleLinks)
        writer.name("activeOrders")
        nullableListOfActiveOrdersSchemaAdapter.toJson(writer, response.activeOrders)
        writer.endObject()
    }
}
