/*
 * Reads and writes CartBody as a flat JSON object of eight named fields. fromJson matches each
 * name against the options table and routes the value to one of three adapters that Moshi supplies
 * at construction: strings, Person, or a list of Product. It builds CartBody once the object
 * closes, and toJson writes the same eight names in a fixed order. The branch numbers in fromJson
 * are positions in the options list, so the two must change together.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class CartBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartBody>() {

    /**
     * Positions here drive the branches in fromJson: for example, the key "person" matches
     * position 4 and goes to personAdapter, while "storeId" matches 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "channel",
            "country",
            "currency",
            "language",
            "person",
            "products",
            "salesChannel",
            "storeId"
        )

    /**
     * One string adapter is reused for all six string properties, not only channel.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "channel")

    private val personAdapter: JsonAdapter<Person?> =
        moshi.adapter(Person::class.java, emptySet(), "person")

    private val productsAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(),
            "products"
        )

    override fun fromJson(reader: JsonReader): CartBody {
        reader.beginObject()

        // Each local stays null unless its key appears, and a key seen twice keeps the later
        // value.
        var channel: String? = null
        var country: String? = null
        var currency: String? = null
        var language: String? = null
        var person: Person? = null
        var products: List<Product>? = null
        var salesChannel: String? = null
        var storeId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channel = stringAdapter.fromJson(reader)
                1 -> country = stringAdapter.fromJson(reader)
                2 -> currency = stringAdapter.fromJson(reader)
                3 -> language = stringAdapter.fromJson(reader)
                4 -> person = personAdapter.fromJson(reader)
                5 -> products = productsAdapter.fromJson(reader)
                6 -> salesChannel = stringAdapter.fromJson(reader)
                7 -> storeId = stringAdapter.fromJson(reader)
                // Unknown name: skip it and its value
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName has to run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CartBody(
            channel = channel,
            country = country,
            currency = currency,
            language = language,
            person = person,
            products = products,
            salesChannel = salesChannel,
            storeId = storeId
        )
    }

    override fun toJson(writer: JsonWriter, value: CartBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Names are written in this fixed order whatever order they were read in, and null
        // properties still pass through their adapters.
        writer.beginObject()

        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("language")
        stringAdapter.toJson(writer, value.language)

        writer.name("person")
        personAdapter.toJson(writer, value.person)

        writer.name("products")
        productsAdapter.toJson(writer, value.products)

        writer.name("salesChannel")
        stringAdapter.toJson(writer, value.salesChannel)

        writer.name("storeId")
        stringAdapter.toJson(writer, value.storeId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartBody)"
}
