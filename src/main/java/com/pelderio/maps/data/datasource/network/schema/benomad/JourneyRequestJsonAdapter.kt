/*
 * Converts between JSON objects and JourneyRequest values with Moshi, handing each property to an
 * adapter resolved once from the Moshi instance at construction. Reading matches keys by their
 * position in a fixed name table and collects the values into locals. It also records in a bit
 * mask which optional keys appeared. It then builds the object through a cached reflective
 * constructor that takes that mask, so absent optional properties get their declared defaults.
 * Writing emits every property in a fixed order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JourneyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyRequest>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the branch
   * numbers in fromJson and the constructor parameter positions that the mask bits refer to;
   * reordering one without the others assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "vcd", "initBatLvl",
      "minBatLvl", "minArrivalBatLvl", "criterias", "temperature", "departureTime", "extraPayLoad",
      "startLon", "startLat", "stopLon", "stopLat", "vias", "connectorTypes", "chargingPass",
      "evseStart", "evseMid", "evseEnd", "pl", "epl")

  /**
   * Each adapter is looked up once here and reused for every read and write; the trailing string
   * names the property in lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "initBatLvl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minBatLvl")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "criterias")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "departureTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "startLon")

  private val listOfViaAdapter: JsonAdapter<List<Via>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Via::class.java), emptySet(),
      "vias")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "connectorTypes")

  /**
   * Resolves the same List<Int> type as listOfIntAdapter; only the Kotlin declaration differs,
   * which lets chargingPass hold null.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "chargingPass")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "evseStart")

  /**
   * Caches the reflective constructor lookup across calls; volatile makes a reference stored by
   * one thread visible to others, and a race only repeats the lookup with the same result.
   */
  @Volatile
  private var constructorRef: Constructor<JourneyRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(JourneyRequest)"

  /**
   * Rejects null for non-null properties as soon as the key is read, but reports a missing
   * required property only after the whole object is consumed. When a key repeats, the later value
   * replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): JourneyRequest {
    var vin: String? = null
    var vcd: String? = null
    var initBatLvl: Int? = null
    var minBatLvl: Int? = null
    var minArrivalBatLvl: Int? = null
    var criterias: List<String>? = null
    var temperature: Int? = null
    var departureTime: Long? = null
    var extraPayLoad: Int? = null
    var startLon: Double? = null
    var startLat: Double? = null
    var stopLon: Double? = null
    var stopLat: Double? = null
    var vias: List<Via>? = null
    var connectorTypes: List<Int>? = null
    var chargingPass: List<Int>? = null
    // These five start non-null because their constructor parameters are primitive booleans, which
    // reflection cannot receive as null; the mask decides whether the passed value is used.
    var evseStart: Boolean? = false
    var evseMid: Boolean? = false
    var evseEnd: Boolean? = false
    var pl: Boolean? = false
    var epl: Boolean? = false
    // All 32 bits start set. Each optional key that is read clears the bit at its constructor
    // parameter position, and a set bit makes the constructor use that parameter's default.
    // Example: reading only minBatLvl and evseStart among the optional keys clears bits 3 and 16,
    // leaving 0xfffefff7.
    var mask1 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vin = stringAdapter.fromJson(reader)
          if (vin == null) {
            // A present key holding JSON null fails at once; required keys touch no mask bit
            // because they have no default.
            throw Util.unexpectedNull("vin", "vin", reader)
          }
        }
        1 -> {
          vcd = stringAdapter.fromJson(reader)
          if (vcd == null) {
            throw Util.unexpectedNull("vcd", "vcd", reader)
          }
        }
        2 -> {
          initBatLvl = intAdapter.fromJson(reader)
          if (initBatLvl == null) {
            throw Util.unexpectedNull("initBatLvl", "initBatLvl", reader)
          }
        }
        3 -> {
          // A JSON null is accepted and still counts as present, so the bit is cleared and null,
          // not the default, reaches the constructor.
          minBatLvl = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          minArrivalBatLvl = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        // Optional but non-null: an absent key keeps the default, while an explicit null is
        // rejected even though the property could be left out.
        5 -> {
          criterias = listOfStringAdapter.fromJson(reader)
          if (criterias == null) {
            throw Util.unexpectedNull("criterias", "criterias", reader)
          }
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          temperature = intAdapter.fromJson(reader)
          if (temperature == null) {
            throw Util.unexpectedNull("temperature", "temperature", reader)
          }
        }
        7 -> {
          departureTime = nullableLongAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        8 -> {
          extraPayLoad = intAdapter.fromJson(reader)
          if (extraPayLoad == null) {
            throw Util.unexpectedNull("extraPayLoad", "extraPayLoad", reader)
          }
        }
        9 -> {
          startLon = doubleAdapter.fromJson(reader)
          if (startLon == null) {
            throw Util.unexpectedNull("startLon", "startLon", reader)
          }
        }
        10 -> {
          startLat = doubleAdapter.fromJson(reader)
          if (startLat == null) {
            throw Util.unexpectedNull("startLat", "startLat", reader)
          }
        }
        11 -> {
          stopLon = doubleAdapter.fromJson(reader)
          if (stopLon == null) {
            throw Util.unexpectedNull("stopLon", "stopLon", reader)
          }
        }
        12 -> {
          stopLat = doubleAdapter.fromJson(reader)
          if (stopLat == null) {
            throw Util.unexpectedNull("stopLat", "stopLat", reader)
          }
        }
        13 -> {
          vias = listOfViaAdapter.fromJson(reader)
          if (vias == null) {
            throw Util.unexpectedNull("vias", "vias", reader)
          }
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        14 -> {
          connectorTypes = listOfIntAdapter.fromJson(reader)
          if (connectorTypes == null) {
            throw Util.unexpectedNull("connectorTypes", "connectorTypes", reader)
          }
        }
        15 -> {
          // As with minBatLvl, an explicit null clears the bit and overrides the default.
          chargingPass = nullableListOfIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        16 -> {
          evseStart = booleanAdapter.fromJson(reader)
          if (evseStart == null) {
            throw Util.unexpectedNull("evseStart", "evseStart", reader)
          }
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        17 -> {
          evseMid = booleanAdapter.fromJson(reader)
          if (evseMid == null) {
            throw Util.unexpectedNull("evseMid", "evseMid", reader)
          }
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        18 -> {
          evseEnd = booleanAdapter.fromJson(reader)
          if (evseEnd == null) {
            throw Util.unexpectedNull("evseEnd", "evseEnd", reader)
          }
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        19 -> {
          pl = booleanAdapter.fromJson(reader)
          if (pl == null) {
            throw Util.unexpectedNull("pl", "pl", reader)
          }
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        20 -> {
          epl = booleanAdapter.fromJson(reader)
          if (epl == null) {
            throw Util.unexpectedNull("epl", "epl", reader)
          }
          mask1 = mask1 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader stays positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The lookup matches Kotlin's default-argument constructor: the 21 property types in
    // declaration order, then the int mask and the marker type. This list must change together
    // with JourneyRequest's primary constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<JourneyRequest> =
        this.constructorRef ?:
        JourneyRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Long::class.javaObjectType,
        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, List::class.java,
        List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are checked here, so a missing one throws with the property name and the
    // reader's path. Optional values pass as read, possibly null, and the mask decides whether
    // each is used. The final null fills the marker parameter.
    return localConstructor.newInstance(
        vin ?: throw Util.missingProperty("vin", "vin", reader),
        vcd ?: throw Util.missingProperty("vcd", "vcd", reader),
        initBatLvl ?: throw Util.missingProperty("initBatLvl", "initBatLvl", reader),
        minBatLvl,
        minArrivalBatLvl,
        criterias,
        temperature ?: throw Util.missingProperty("temperature", "temperature", reader),
        departureTime,
        extraPayLoad ?: throw Util.missingProperty("extraPayLoad", "extraPayLoad", reader),
        startLon ?: throw Util.missingProperty("startLon", "startLon", reader),
        startLat ?: throw Util.missingProperty("startLat", "startLat", reader),
        stopLon ?: throw Util.missingProperty("stopLon", "stopLon", reader),
        stopLat ?: throw Util.missingProperty("stopLat", "stopLat", reader),
        vias,
        connectorTypes ?: throw Util.missingProperty("connectorTypes", "connectorTypes", reader),
        chargingPass,
        evseStart,
        evseMid,
        evseEnd,
        pl,
        epl,
        mask1,
        null
    )
  }

  /**
   * Writes all 21 keys in the name table's order, each through its property's adapter; whether a
   * null optional value still produces its key depends on the writer's null-serialization setting.
   * A null JourneyRequest is rejected, so callers writing nullable values need the null-safe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: JourneyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("vcd")
    stringAdapter.toJson(writer, value_.vcd)
    writer.name("initBatLvl")
    intAdapter.toJson(writer, value_.initBatLvl)
    writer.name("minBatLvl")
    nullableIntAdapter.toJson(writer, value_.minBatLvl)
    writer.name("minArrivalBatLvl")
    nullableIntAdapter.toJson(writer, value_.minArrivalBatLvl)
    writer.name("criterias")
    listOfStringAdapter.toJson(writer, value_.criterias)
    writer.name("temperature")
    intAdapter.toJson(writer, value_.temperature)
    writer.name("departureTime")
    nullableLongAdapter.toJson(writer, value_.departureTime)
    writer.name("extraPayLoad")
    intAdapter.toJson(writer, value_.extraPayLoad)
    writer.name("startLon")
    doubleAdapter.toJson(writer, value_.startLon)
    writer.name("startLat")
    doubleAdapter.toJson(writer, value_.startLat)
    writer.name("stopLon")
    doubleAdapter.toJson(writer, value_.stopLon)
    writer.name("stopLat")
    doubleAdapter.toJson(writer, value_.stopLat)
    writer.name("vias")
    listOfViaAdapter.toJson(writer, value_.vias)
    writer.name("connectorTypes")
    listOfIntAdapter.toJson(writer, value_.connectorTypes)
    writer.name("chargingPass")
    nullableListOfIntAdapter.toJson(writer, value_.chargingPass)
    writer.name("evseStart")
    booleanAdapter.toJson(writer, value_.evseStart)
    writer.name("evseMid")
    booleanAdapter.toJson(writer, value_.evseMid)
    writer.name("evseEnd")
    booleanAdapter.toJson(writer, value_.evseEnd)
    writer.name("pl")
    booleanAdapter.toJson(writer, value_.pl)
    writer.name("epl")
    booleanAdapter.toJson(writer, value_.epl)
    writer.endObject()
  }
}
