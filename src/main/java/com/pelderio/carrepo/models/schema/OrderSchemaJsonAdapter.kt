/*
 * Converts OrderSchema to and from JSON, with one Moshi adapter per property type. fromJson reads
 * keys in any order and throws on a JSON null for the required deliveryInfo or orderUuid. It
 * records in mask0 which of the four defaulted properties appeared. Once the object ends, a
 * missing required key throws, and the mask decides between the primary constructor and the cached
 * reflective default-argument constructor. toJson writes all six keys in declaration order.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class OrderSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSchema>() {
    /**
     * The order here fixes the indices selectName returns, and the when branches 0 to 5 must
     * follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryInfo", "orderSplitterName", "orderUuid",
            "products", "statusHistory", "updatable")

    private val deliveryInfoSchemaAdapter: JsonAdapter<DeliveryInfoSchema> =
    		moshi.adapter<DeliveryInfoSchema>(DeliveryInfoSchema::class.java, setOf(), "deliveryInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
            "orderSplitterName")

    /**
     * Non-null counterpart, used only for orderUuid, which has no default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
            "orderUuid")

    private val nullableListOfProductSchemaAdapter: JsonAdapter<List<ProductSchema>?> =
    		moshi.adapter<List<ProductSchema>?>(Types.newParameterizedType(List::class.java, ProductSchema::class.java), setOf(),
    		        "products")

    private val nullableListOfStatusHistorySchemaAdapter: JsonAdapter<List<StatusHistorySchema>?> =
    		moshi.adapter<List<StatusHistorySchema>?>(Types.newParameterizedType(List::class.java, StatusHistorySchema::class.java),
    		        setOf(), "statusHistory")

    /**
     * javaObjectType asks for a boxed Boolean so that a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(),
            "updatable")

    @Volatile
    private var constructorRef: Constructor<OrderSchema>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OrderSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderSchema {
        var deliveryInfo: DeliveryInfoSchema? = null
        var orderSplitterName: String? = null
        var orderUuid: String? = null
        var products: List<ProductSchema>? = null
        var statusHistory: List<StatusHistorySchema>? = null
        var updatable: Boolean? = null
        // Bits follow parameter position: bit 1 is orderSplitterName (2), bit 3 products (8), bit
        // 4 statusHistory (0x10) and bit 5 updatable (0x20). Bits 0 and 2 belong to the required
        // fields and are never cleared.
        var mask0 = -1
        reader.beginObject()
        // A repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deliveryInfo = deliveryInfoSchemaAdapter.fromJson(reader)
                    // A JSON null for a required field fails here at once; an absent key is caught
                    // later by missingProperty.
                    if (deliveryInfo == null) {
                        throw Util.unexpectedNull("deliveryInfo", "deliveryInfo", reader)
                    }
                }
                1 -> {
                    orderSplitterName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    orderUuid = stringAdapter.fromJson(reader)
                    if (orderUuid == null) {
                        throw Util.unexpectedNull("orderUuid", "orderUuid", reader)
                    }
                }
                3 -> {
                    products = nullableListOfProductSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    statusHistory = nullableListOfStatusHistorySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    updatable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // 58 is 2+8+16+32, so mask0 equals ~58 only when all four defaulted keys appeared. Leaving
        // out updatable, for example, gives ~26 and sends construction through the reflective
        // branch, where bit 5 makes Kotlin use the null default.
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        if (mask0 == 58.inv()) {
            // The elvis checks run while arguments are evaluated, so a missing required key throws
            // before any object is built.
            return OrderSchema(
                    deliveryInfo ?: throw Util.missingProperty("deliveryInfo", "deliveryInfo", reader),
                    orderSplitterName,
                    orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
                    products,
                    statusHistory,
                    updatable
            )
        } else {
            // The signature is the six property types, then the int mask and the marker class that
            // Kotlin's default-argument constructor takes.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OrderSchema> = this.constructorRef ?:
                    OrderSchema::class.java.getDeclaredConstructor(DeliveryInfoSchema::class.java, String::class.java,
                    String::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    deliveryInfo ?: throw Util.missingProperty("deliveryInfo", "deliveryInfo", reader),
                    orderSplitterName,
                    orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
                    products,
                    statusHistory,
                    updatable,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderSchema?) {
        // Null input is refused: a null value throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryInfo")
        // deliveryInfo and orderUuid go through non-null adapters because those properties cannot
        // hold null.
        deliveryInfoSchemaAdapter.toJson(writer, value_.deliveryInfo)
        writer.name("orderSplitterName")
        nullableStringAdapter.toJson(writer, value_.orderSplitterName)
        writer.name("orderUuid")
        stringAdapter.toJson(writer, value_.orderUuid)
        writer.name("products")
        nullableListOfProductSchemaAdapter.toJson(writer, value_.products)
        writer.name("statusHistory")
        nullableListOfStatusHistorySchemaAdapter.toJson(writer, value_.statusHistory)
        writer.name("updatable")
        nullableBooleanAdapter.toJson(writer, value_.updatable)
        writer.endObject()
    }
}
