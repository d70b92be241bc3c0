/*
 * Reads and writes DealerFormSchema, handing each of its four sections to the adapter Moshi
 * provides for that section's type. fromJson records in a bit mask which keys were present. It
 * then builds the object with the plain constructor, or with the reflective defaults constructor
 * when some keys were absent. toJson writes all four keys in a fixed order and passes even null
 * sections to their adapters.
 */
package com.pelderio.carrepo.models.dealers.write

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DealerFormSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DealerFormSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client", "dealer", "leadInfo",
      "ownedVehicle")

  private val nullableClientSchemaAdapter: JsonAdapter<ClientSchema?> =
      moshi.adapter(ClientSchema::class.java, emptySet(), "client")

  private val nullableDealerSchemaAdapter: JsonAdapter<DealerSchema?> =
      moshi.adapter(DealerSchema::class.java, emptySet(), "dealer")

  private val nullableLeadInfoSchemaAdapter: JsonAdapter<LeadInfoSchema?> =
      moshi.adapter(LeadInfoSchema::class.java, emptySet(), "leadInfo")

  private val nullableOwnedVehicleSchemaAdapter: JsonAdapter<OwnedVehicleSchema?> =
      moshi.adapter(OwnedVehicleSchema::class.java, emptySet(), "ownedVehicle")

  /**
   * Holds the defaults constructor, looked up the first time it is needed and then reused; it is
   * volatile so that a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<DealerFormSchema>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DealerFormSchema").append(')') }

  override fun fromJson(reader: JsonReader): DealerFormSchema {
    reader.beginObject()
    var client: ClientSchema? = null
    var dealer: DealerSchema? = null
    var leadInfo: LeadInfoSchema? = null
    var ownedVehicle: OwnedVehicleSchema? = null
    // Starts with all bits set, and each key read clears its own bit: client is bit 0, dealer bit
    // 1, leadInfo bit 2 and ownedVehicle bit 3.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as null but still counts as present, because the bit is cleared
          // either way.
          client = nullableClientSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dealer = nullableDealerSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          leadInfo = nullableLeadInfoSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ownedVehicle = nullableOwnedVehicleSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when all four keys were read, which leaves no parameter to
    // default.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DealerFormSchema(
          client = client,
          dealer = dealer,
          leadInfo = leadInfo,
          ownedVehicle = ownedVehicle
      )
    }
    // Reflectively invoke the synthetic defaults constructor, which uses a default
    // mask and a `DefaultConstructorMarker` to allow default arguments
    val localConstructor: Constructor<DealerFormSchema> = this.constructorRef ?:
        DealerFormSchema::class.java.getDeclaredConstructor(ClientSchema::class.java,
        DealerSchema::class.java, LeadInfoSchema::class.java, OwnedVehicleSchema::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Set bits mark the parameters that take their defaults. For example, if only client and
    // dealer were read, mask0 is 0xfffffffc, so leadInfo and ownedVehicle take their defaults. The
    // trailing null fills the marker slot.
    return localConstructor.newInstance(client, dealer, leadInfo, ownedVehicle, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: DealerFormSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client")
    nullableClientSchemaAdapter.toJson(writer, value_.client)
    writer.name("dealer")
    nullableDealerSchemaAdapter.toJson(writer, value_.dealer)
    writer.name("leadInfo")
    nullableLeadInfoSchemaAdapter.toJson(writer, value_.leadInfo)
    writer.name("ownedVehicle")
    nullableOwnedVehicleSchemaAdapter.toJson(writer, value_.ownedVehicle)
    writer.endObject()
  }
}
