/*
 * Converts Product objects to and from JSON objects keyed originalData, productId, productType and
 * quantity. fromJson reads each known key through a delegate adapter, skips unknown keys, and
 * records in a bit mask which keys appeared. The mask decides between calling Product's
 * constructor directly and calling its default-filling constructor through reflection, which is
 * looked up once and cached. toJson writes all four keys in a fixed order.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  /**
   * selectName returns the index in this list, so the order must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("originalData", "productId", "productType", "quantity")

  private val nullableOriginalDataAdapter: JsonAdapter<OriginalData?> =
      moshi.adapter(OriginalData::class.java, emptySet(), "originalData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')')
  }

  override fun fromJson(reader: JsonReader): Product {
    var originalData: OriginalData? = null
    var productId: String? = null
    var productType: String? = null
    var quantity: Int? = null
    // Bit i set means parameter i is still absent, and each key that is read clears its bit. For
    // example, reading only productId gives 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          originalData = nullableOriginalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when all four low bits are clear, meaning every key was present, even if its
    // value was JSON null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Product(
          originalData = originalData,
          productId = productId,
          productType = productType,
          quantity = quantity
      )
    }
    // The extra int receives mask0 and the marker receives null. The constructor then applies
    // defaults for parameters whose bits are still set.
    val localConstructor: Constructor<Product> = this.constructorRef
        ?: Product::class.java.getDeclaredConstructor(OriginalData::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(originalData, productId, productType, quantity, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: Product?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalData")
    nullableOriginalDataAdapter.toJson(writer, value_.originalData)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
