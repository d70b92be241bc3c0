/*
 * Converts DistanceMatrix to and from JSON with Moshi, handing each field to a child adapter
 * obtained from the shared Moshi instance. While reading, fromJson records in a bit mask which of
 * the four keys appeared. When all four appeared it calls the primary constructor. Otherwise it
 * calls the Kotlin default-arguments constructor by reflection, so missing fields take their
 * declared defaults. That constructor is looked up once and cached in constructorRef, and toJson
 * writes the four keys in a fixed order.
 */
package com.bradeza.googleservices.models.distancematrix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DistanceMatrixJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistanceMatrix>() {
  /**
   * The index order here sets the when branches in fromJson: 0 is status, 1 is origin_addresses, 2
   * is destination_addresses and 3 is rows.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "origin_addresses",
      "destination_addresses", "rows")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * One adapter serves both address lists, since they share the same element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "originAddresses")

  private val nullableListOfRowsAdapter: JsonAdapter<List<Rows>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rows::class.java), emptySet(),
      "rows")

  @Volatile
  private var constructorRef: Constructor<DistanceMatrix>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DistanceMatrix").append(')')
    }

  override fun fromJson(reader: JsonReader): DistanceMatrix {
    var status: String? = null
    var originAddresses: List<String>? = null
    var destinationAddresses: List<String>? = null
    var rows: List<Rows>? = null
    // Every bit starts set, meaning "use the default", and reading a key clears its bit. Example:
    // if only status and rows are present, the mask ends as 0xfffffff6, so both address lists take
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          // A JSON null for status is rejected because the property is non-null, while a missing
          // status is left to its default.
          if (status == null) {
            throw unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          originAddresses = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          destinationAddresses = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          rows = nullableListOfRowsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits are cleared only when every key was read, so no default is needed and
    // status is known to be non-null.
    if (mask0 == 0xfffffff0.toInt()) {
      return DistanceMatrix(
          status = status as String,
          originAddresses = originAddresses,
          destinationAddresses = destinationAddresses,
          rows = rows
      )
    } else {
      // The extra Int and marker parameters belong to the default-arguments constructor, and the
      // trailing null in the call below fills the marker slot.
      val localConstructorRef = constructorRef ?: DistanceMatrix::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      return localConstructorRef.newInstance(
          status, originAddresses, destinationAddresses, rows, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DistanceMatrix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("origin_addresses")
    nullableListOfStringAdapter.toJson(writer, value_.originAddresses)
    writer.name("destination_addresses")
    nullableListOfStringAdapter.toJson(writer, value_.destinationAddresses)
    writer.name("rows")
    nullableListOfRowsAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }
}
