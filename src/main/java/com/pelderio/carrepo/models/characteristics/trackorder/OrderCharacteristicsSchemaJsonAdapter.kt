/*
 * Reads and writes OrderCharacteristicsSchema as a JSON object with one key, "data", whose value
 * is a list of Data items. Parsing of the list and its items is delegated to a Moshi adapter for
 * List<Data>, so how each item is read depends on the adapter Moshi supplies for Data. Presence of
 * the key is tracked in mask0 to choose between the plain constructor and the default-argument
 * one.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCharacteristicsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCharacteristicsSchema>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Built from List with element type Data, so one adapter handles the whole array including its
     * elements.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<Data?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Data::class.java
            ), emptySet(), "data"
        )

    @Volatile
    private var constructorRef: Constructor<OrderCharacteristicsSchema>? = null

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(OrderCharacteristicsSchema)") }

    override fun fromJson(reader: JsonReader): OrderCharacteristicsSchema {
        var `data`: List<Data?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `data` = nullableListOfNullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so "data" was present, even as JSON null; with {}
        // the mask stays -1 and the reflective constructor supplies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            return OrderCharacteristicsSchema(
                `data` = `data`
            )
        } else {
            val localConstructor: Constructor<OrderCharacteristicsSchema> = this.constructorRef
                    ?: OrderCharacteristicsSchema::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                `data`,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null root instead of writing JSON null; wrap with nullSafe() when the value may
     * be null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderCharacteristicsSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableDataAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }
}
