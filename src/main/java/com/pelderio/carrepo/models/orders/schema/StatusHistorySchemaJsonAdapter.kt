/*
 * Maps StatusHistorySchema to and from a JSON object with four keys. A nullable String adapter
 * handles "created", "internalStatusCode" and "updated", and a nullable Boolean adapter handles
 * "public". fromJson clears one mask bit for each key it sees. When all four are present it calls
 * the constructor directly; otherwise it passes the mask to a cached default-argument constructor.
 * toJson writes the keys in declaration order.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class StatusHistorySchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusHistorySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created",
      "internalStatusCode", "public", "updated")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "created")

  /**
   * Requesting the boxed Boolean type gives an adapter that accepts JSON null, which matches the
   * nullable public property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "public")

  @Volatile
  private var constructorRef: Constructor<StatusHistorySchema>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StatusHistorySchema").append(')') }

  public override fun fromJson(reader: JsonReader): StatusHistorySchema {
    var created: String? = null
    var internalStatusCode: String? = null
    var `public`: Boolean? = null
    var updated: String? = null
    // Bits 0 to 3 stand for created, internalStatusCode, public and updated, in that order.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          created = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          internalStatusCode = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          `public` = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          updated = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four bits cleared the mask is 0xfffffff0. If only created and updated are present
    // the mask is 0xfffffff6, so internalStatusCode and public take their defaults.
    if (`mask0` == 0xfffffff0.toInt()) {
      // Everything is present, we can call the constructor directly.
      return StatusHistorySchema(
          created = created,
          internalStatusCode = internalStatusCode,
          `public` = `public`,
          updated = updated
      )
    }
    // Some values are missing: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<StatusHistorySchema> = this.constructorRef
        ?: StatusHistorySchema::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The parameter types looked up above must match this argument order, with the boxed Boolean
    // in third place and the mask just before the marker.
    return localConstructor.newInstance(
        created,
        internalStatusCode,
        `public`,
        updated,
        `mask0`,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: StatusHistorySchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written as JSON null. Moshi's writer drops such a key together with its
    // value unless serializeNulls is set.
    writer.beginObject()
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("internalStatusCode")
    nullableStringAdapter.toJson(writer, value.internalStatusCode)
    writer.name("public")
    nullableBooleanAdapter.toJson(writer, value.`public`)
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value.updated)
    writer.endObject()
  }

}
