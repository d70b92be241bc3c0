/*
 * Reads and writes an AuthorizedAmountSchema as a JSON object with the keys "Amount" and
 * "CurrencyCode". fromJson records which keys appeared in a bitmask. When both keys appeared it
 * uses the plain constructor; otherwise it uses a reflective constructor that takes the mask.
 * toJson always writes both keys in the same order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AuthorizedAmountSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedAmountSchema>() {
  /**
   * The index selectName returns follows this order and picks the when branch and the mask bit, so
   * reordering these names means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "CurrencyCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * Filled on the first fromJson call that reaches the reflective path. Concurrent first calls may
   * each look it up, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<AuthorizedAmountSchema>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AuthorizedAmountSchema)"

  override fun fromJson(reader: JsonReader): AuthorizedAmountSchema {
    var amount: Double? = null
    var currencyCode: String? = null
    // One cleared bit per field that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys were read, even if
    // either value was JSON null.
    if (mask == -4) {
      return AuthorizedAmountSchema(
          amount = amount,
          currencyCode = currencyCode
      )
    }
    // Some fields were absent: use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<AuthorizedAmountSchema> = this.constructorRef
        ?: AuthorizedAmountSchema::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // An absent key leaves its bit set; for example, JSON with only "Amount" gives mask -3. That
    // set bit makes the constructor fill currencyCode from its default, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(amount, currencyCode, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: AuthorizedAmountSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("CurrencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
