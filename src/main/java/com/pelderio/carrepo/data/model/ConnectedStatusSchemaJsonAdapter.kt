/*
 * Converts ConnectedStatusSchema to and from a JSON object with fifteen named properties, handing
 * each value to a per-type adapter obtained from the Moshi instance at construction. Reading walks
 * the object once, matching each name against the options table, storing the value in a numbered
 * local and clearing that property's bit in a mask. After the object closes, the mask decides
 * whether the plain constructor or a reflective defaults constructor builds the result; that
 * constructor is looked up once and cached. Writing emits every property in one fixed order
 * through the same adapters.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ConnectedStatusSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectedStatusSchema>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the numbered
   * branches in fromJson and the result variables; moving a name without moving its branch routes
   * that value into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connected", "connectivity",
      "serviceStatus", "serviceEndDate", "vkServiceEndAt", "privacyModeStatus",
      "privacyModeLastUpdate", "services", "applicableFeatures", "pbo", "svtStatus",
      "pushButtonOrder", "remoteSecurityProtocol", "jwtUpdateTime", "errorDetails")

  /**
   * One instance serves both connected and pbo, even though it is requested under the name
   * connected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "connected")

  private val nullableListOfConnectivitySchemaAdapter:
      JsonAdapter<List<ConnectivitySchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConnectivitySchema::class.java), emptySet(), "connectivity")

  /**
   * One instance reads and writes all nine String properties, from serviceStatus through
   * errorDetails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceStatus")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "services")

  private val nullableListOfApplicableFeatureSchemaAdapter:
      JsonAdapter<List<ApplicableFeatureSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApplicableFeatureSchema::class.java), emptySet(), "applicableFeatures")

  private val nullablePushButtonOrderSchemaAdapter: JsonAdapter<PushButtonOrderSchema?> =
      moshi.adapter(PushButtonOrderSchema::class.java, emptySet(), "pushButtonOrder")

  /**
   * Filled on the first read that lacks a property and reused afterwards; if two threads race,
   * each may look it up, and either lookup's result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ConnectedStatusSchema>? = null

  /**
   * The capacity 43 is exactly the length of the text built: 21 characters of prefix, 21 for the
   * class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(") .
      append("ConnectedStatusSchema") .append(')') }

  public override fun fromJson(reader: JsonReader): ConnectedStatusSchema {
    var result0: Boolean? = null
    var result1: List<ConnectivitySchema>? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: List<String>? = null
    var result8: List<ApplicableFeatureSchema>? = null
    var result9: Boolean? = null
    var result10: String? = null
    var result11: PushButtonOrderSchema? = null
    var result12: String? = null
    var result13: String? = null
    var result14: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0: Int = -1
    reader.beginObject()
    // Names may arrive in any order; a repeated name overwrites the earlier value and leaves its
    // bit cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null counts as present: the result stays null and bit 0 is cleared,
          // so the class default is not applied to it.
          result0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = nullableListOfConnectivitySchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          result7 = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          result8 = nullableListOfApplicableFeatureSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          result9 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          result10 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          result11 = nullablePushButtonOrderSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          result14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // With all fifteen names seen, bits 0 to 14 are clear and mask0 equals 0x7fff.inv(), which is
    // -32768; if connected is missing, bit 0 stays set, mask0 is -32767 and the defaults branch
    // runs. That branch passes the fifteen values in declaration order, then the mask, whose set
    // bits make Kotlin substitute each missing property's default, then null for the marker
    // parameter.
    if (mask0 == 0x7fff.inv()) {
      // Every value is passed as read, including nulls that came from explicit JSON nulls.
      return ConnectedStatusSchema(
        connected = result0,
        connectivity = result1,
        serviceStatus = result2,
        serviceEndDate = result3,
        vkServiceEndAt = result4,
        privacyModeStatus = result5,
        privacyModeLastUpdate = result6,
        services = result7,
        applicableFeatures = result8,
        pbo = result9,
        svtStatus = result10,
        pushButtonOrder = result11,
        remoteSecurityProtocol = result12,
        jwtUpdateTime = result13,
        errorDetails = result14,
      )
    } else {
      // Some properties were absent: use the defaults constructor with the mask.
      return (constructorRef ?:
          ConnectedStatusSchema::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java,
          PushButtonOrderSchema::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { constructorRef = it }).newInstance(
      result0,
      result1,
      result2,
      result3,
      result4,
      result5,
      result6,
      result7,
      result8,
      result9,
      result10,
      result11,
      result12,
      result13,
      result14,
      mask0,
      null,
      )
    }
  }

  /**
   * Writes every property name, null values included, in the same order as the options table;
   * whether a null is actually emitted depends on the writer's serializeNulls setting. A null
   * value_ is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ConnectedStatusSchema?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("connected")
    nullableBooleanAdapter.toJson(writer, value_.connected)

    writer.name("connectivity")
    nullableListOfConnectivitySchemaAdapter.toJson(writer,
        value_.connectivity)

    writer.name("serviceStatus")
    nullableStringAdapter.toJson(writer, value_.serviceStatus)

    writer.name("serviceEndDate")
    nullableStringAdapter.toJson(writer, value_.serviceEndDate)

    writer.name("vkServiceEndAt")
    nullableStringAdapter.toJson(writer, value_.vkServiceEndAt)

    writer.name("privacyModeStatus")
    nullableStringAdapter.toJson(writer,
        value_.privacyModeStatus)

    writer.name("privacyModeLastUpdate")
    nullableStringAdapter.toJson(writer,
        value_.privacyModeLastUpdate)

    writer.name("services")
    nullableListOfStringAdapter.toJson(writer, value_.services)

    writer.name("applicableFeatures")
    nullableListOfApplicableFeatureSchemaAdapter.toJson(writer,
        value_.applicableFeatures)

    writer.name("pbo")
    nullableBooleanAdapter.toJson(writer, value_.pbo)

    writer.name("svtStatus")
    nullableStringAdapter.toJson(writer, value_.svtStatus)

    writer.name("pushButtonOrder")
    nullablePushButtonOrderSchemaAdapter.toJson(writer,
        value_.pushButtonOrder)

    writer.name("remoteSecurityProtocol")
    nullableStringAdapter.toJson(writer,
        value_.remoteSecurityProtocol)

    writer.name("jwtUpdateTime")
    nullableStringAdapter.toJson(writer, value_.jwtUpdateTime)

    writer.name("errorDetails")
    nullableStringAdapter.toJson(writer, value_.errorDetails)

    writer.endObject()
  }
}
