/*
 * Converts between JSON objects and ProductSchema values with Moshi. fromJson matches keys against
 * a fixed name table and hands each value to a per-type delegate built once in the constructor,
 * with nested originalData going through Moshi's adapter for OriginalData. A bit mask of seen keys
 * then chooses between the plain and the defaults-aware constructor. toJson writes all seven
 * properties in a fixed order, and the only state kept between calls is the cached reflective
 * constructor.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ProductSchemaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductSchema>() {

    /**
     * Position in this table is the case index in fromJson and the mask bit (1 shl index) for that
     * key.
     */
    private val options: JsonReader.Options = JsonReader
            .Options.of("additionalInfo", "originalData", "productId", "productType", "quantity",
                    "removable", "statusHistory")


    private val nullableAdditionalInfoSchemaAdapter: JsonAdapter<AdditionalInfoSchema?> =
            moshi.adapter(AdditionalInfoSchema::class.java, emptySet(), "additionalInfo")

    private val nullableOriginalDataAdapter: JsonAdapter<OriginalData?> =
            moshi.adapter(OriginalData::class.java, emptySet(), "originalData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
            .adapter(String::class.java, emptySet(), "productId")

    /**
     * Boxed Integer and Boolean are requested because the properties are nullable, whereas the
     * mask parameter of the defaults constructor is a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
            .adapter(Boolean::class.javaObjectType, emptySet(), "removable")

    private val nullableListOfStatusHistorySchemaAdapter: JsonAdapter<List<StatusHistorySchema>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StatusHistorySchema::class.java),
                    emptySet(), "statusHistory")

    @Volatile
    private var constructorRef: Constructor<ProductSchema>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductSchema").append(')')
    }


    override fun fromJson(reader: JsonReader): ProductSchema? {
        var additionalInfo: AdditionalInfoSchema? = null
        var originalData: OriginalData? = null
        var productId: String? = null
        var productType: String? = null
        var quantity: Int? = null
        var removable: Boolean? = null
        // Declared with nullable elements and cast before the direct constructor call; the cast is
        // unchecked at runtime because generic types are erased.
        var statusHistory: List<StatusHistorySchema?>? = null
        // All bits set at start; bits 0 to 6 are cleared as additionalInfo through statusHistory
        // are read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values, so extra keys do not fail the
            // read; repeated keys overwrite earlier values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionalInfo = this.nullableAdditionalInfoSchemaAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    originalData = this.nullableOriginalDataAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    productId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    productType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    quantity = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    removable = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    statusHistory = nullableListOfStatusHistorySchemaAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys appeared. Example:
        // JSON holding only productId and quantity gives -1 and not 4 and not 16 = -21, so the
        // defaults path runs and the other five properties become null.
        if (mask == -128) {
            return ProductSchema(additionalInfo, originalData, productId, productType, quantity,
                    removable, statusHistory as List<StatusHistorySchema>?)
        } else {
            // These parameter types must match ProductSchema's seven properties in order, followed
            // by the int mask and the marker; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<ProductSchema> = this.constructorRef ?:
                    ProductSchema::class.java.getDeclaredConstructor(AdditionalInfoSchema::class.java,
                    OriginalData::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker slot; arguments for absent properties are ignored
            // since their mask bits remain set.
            return localConstructor.newInstance(additionalInfo, originalData, productId, productType,
                    quantity, removable, statusHistory, mask, null)
        }

    }


    override fun toJson(writer: JsonWriter, value: ProductSchema?) {
        // Null is rejected; writing a null ProductSchema requires wrapping this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in table order regardless of input order, so reading and then writing
        // reorders keys and drops unknown ones.
        writer.beginObject()
        writer.name("additionalInfo")
        this.nullableAdditionalInfoSchemaAdapter.toJson(writer, value.additionalInfo)
        writer.name("originalData")
        this.nullableOriginalDataAdapter.toJson(writer, value.originalData)
        writer.name("productId")
        this.nullableStringAdapter.toJson(writer, value.productId)
        writer.name("productType")
        this.nullableStringAdapter.toJson(writer, value.productType)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("removable")
        this.nullableBooleanAdapter.toJson(writer, value.removable)
        writer.name("statusHistory")
        this.nullableListOfStatusHistorySchemaAdapter.toJson(writer, value.statusHistory)
        writer.endObject()
    }
}
