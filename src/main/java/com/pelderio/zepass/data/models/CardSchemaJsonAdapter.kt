/*
 * Converts CardSchema to and from JSON objects with nine named keys. fromJson reads the keys in
 * any order, keeps each value in a local, and clears one bit of mask0 per key it sees; unknown
 * keys are skipped. When all nine keys appeared, the public constructor runs directly. Otherwise a
 * cached reflective synthetic constructor receives the mask, so Kotlin applies the declared
 * defaults for the absent keys. toJson writes the same nine keys in declaration order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CardSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<CardSchema>() {
  /**
   * The index of each name here is both its case number in fromJson's when and the bit it clears
   * in mask0, so reordering names means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "expiryDate", "brand",
      "subBrand", "label", "conditionsApproval", "source", "createdDate", "lastModifiedDate")

  /**
   * One adapter serves all eight String properties, even though it is requested under the first
   * property's name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cardId")

  /**
   * javaObjectType asks for a boxed Boolean, so a JSON null can be read as null rather than as a
   * primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "conditionsApproval")

  @Volatile
  private var constructorRef: Constructor<CardSchema>? = null

  /**
   * Capacity 32 fits the fixed text exactly: 21 characters for the prefix, 10 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardSchema").append(')') }

  override fun fromJson(reader: JsonReader): CardSchema? {
    var result: CardSchema? = null
    // -1 has all 32 bits set. Each key seen clears its bit, so any bit still set among the low
    // nine marks a property that should take its default.
    var mask0 = -1
    var cardId: String? = null
    var expiryDate: String? = null
    var brand: String? = null
    var subBrand: String? = null
    var label: String? = null
    var conditionsApproval: Boolean? = null
    var source: String? = null
    var createdDate: String? = null
    var lastModifiedDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 (value 1). Each later case clears the next power of two; a repeated key
          // is read again, the last value wins, and its bit stays cleared.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          expiryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          subBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          // If the JSON holds null here the result is null, not the false default, because the key
          // was present and its bit is cleared.
          conditionsApproval = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          lastModifiedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, which happens only when all nine keys were
    // read. For example, a missing conditionsApproval leaves bit 5 (value 32) set, so mask0 is
    // 0xfffffe20 and the else branch runs.
    if (mask0 == 0xfffffe00.toInt()) {
      result = CardSchema(
        cardId = cardId,
        expiryDate = expiryDate,
        brand = brand,
        subBrand = subBrand,
        label = label,
        conditionsApproval = conditionsApproval,
        source = source,
        createdDate = createdDate,
        lastModifiedDate = lastModifiedDate
      )
    } else {
      // The synthetic constructor takes the nine properties, then the mask int, then a marker.
      // Each set bit in the mask tells Kotlin to replace the matching argument with its declared
      // default.
      val localConstructor: Constructor<CardSchema> = this.constructorRef ?:
          CardSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null locals passed for absent keys are ignored in favor of the defaults, and the
      // trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          cardId,
          expiryDate,
          brand,
          subBrand,
          label,
          conditionsApproval,
          source,
          createdDate,
          lastModifiedDate,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CardSchema?) {
    // Only non-null values are accepted here; a nullable value must go through the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are named on every call, whether or not they were present when the object was
    // read.
    writer.beginObject()
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, value_.expiryDate)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("subBrand")
    nullableStringAdapter.toJson(writer, value_.subBrand)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("conditionsApproval")
    nullableBooleanAdapter.toJson(writer, value_.conditionsApproval)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("lastModifiedDate")
    nullableStringAdapter.toJson(writer, value_.lastModifiedDate)
    writer.endObject()
  }
}
