/*
 * Converts ConnectivitySchema to and from a JSON object, with one String adapter serving both
 * carGateway and pairingMethod. fromJson tracks which of the two names appeared in a bit mask.
 * When either is missing, it builds the object through a cached reflective constructor that fills
 * in the declared defaults.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ConnectivitySchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectivitySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carGateway", "pairingMethod")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carGateway")

  @Volatile
  private var constructorRef: Constructor<ConnectivitySchema>? = null

  /**
   * Capacity 40 is the exact text length: 21 prefix characters, 18 for the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(") .
      append("ConnectivitySchema") .append(')') }

  public override fun fromJson(reader: JsonReader): ConnectivitySchema {
    var result0: String? = null
    var result1: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Both names seen gives 0x3.inv(), which is -4. Seeing only carGateway leaves bit 1 set and
    // mask0 at -2, so the defaults path runs and pairingMethod takes its declared default of null.
    if (mask0 == 0x3.inv()) {
      return ConnectivitySchema(
        carGateway = result0,
        pairingMethod = result1,
      )
    } else {
      // Some properties were absent: use the defaults constructor with the mask.
      return (constructorRef ?:
          ConnectivitySchema::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { constructorRef = it }).newInstance(
      result0,
      result1,
      mask0,
      null,
      )
    }
  }

  /**
   * Both property names are always written; a null value appears in the output only if the writer
   * serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ConnectivitySchema?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("carGateway")
    nullableStringAdapter.toJson(writer, value_.carGateway)

    writer.name("pairingMethod")
    nullableStringAdapter.toJson(writer, value_.pairingMethod)

    writer.endObject()
  }
}
