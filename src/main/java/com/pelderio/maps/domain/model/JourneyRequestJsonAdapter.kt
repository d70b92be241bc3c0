/*
 * Converts JourneyRequest to and from JSON with Moshi. One delegate adapter per property type is
 * resolved at construction. fromJson streams the object's keys into locals and records in a bit
 * mask which defaulted properties were seen. It then builds the object through the primary
 * constructor, or, when some defaulted property was absent, through Kotlin's synthetic defaults
 * constructor, found by reflection and cached. toJson writes every property under its JSON name in
 * one fixed order.
 */
package com.pelderio.maps.domain.model

import com.pelderio.maps.data.datasource.network.schema.benomad.Via
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class JourneyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JourneyRequest>() {
  /**
   * selectName returns the position of a matched key in this list, and the branch numbers in
   * fromJson rely on that order. Adding or moving a name means renumbering those branches. An
   * unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "vcd",
      "initBatLvl", "minBatLvl", "minArrivalBatLvl", "criterias", "temperature",
      "departureTime", "extraPayLoad", "startLon", "startLat", "stopLon", "stopLat", "vias",
      "connectorTypes", "chargingPass", "evseStart", "evseMid", "evseEnd", "pl", "epl")

  /**
   * Delegates are looked up once here and shared by every property of the same type; this one
   * serves both vin and vcd. The trailing name only labels the lookup, so it names just the first
   * such property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "initBatLvl")

  /**
   * The boxed type makes the delegate return null for a JSON null, which the nullable properties
   * need. intAdapter, on the primitive, is kept for properties that must not be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minBatLvl")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "criterias")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "departureTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "startLon")

  private val listOfViaAdapter: JsonAdapter<List<Via>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Via::class.java), emptySet(), "vias")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "connectorTypes")

  /**
   * Same lookup as listOfIntAdapter; only the Kotlin type differs. That lets fromJson keep a null
   * chargingPass while a null connectorTypes throws.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "chargingPass")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(),
      "evseStart")

  @Volatile
  private var constructorRef: Constructor<JourneyRequest>? = null

  /**
   * 36 is the exact length of the result: 21 characters of prefix, 14 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("JourneyRequest").append(')')
  }

  /**
   * Unknown keys are skipped. A JSON null for a non-nullable property throws at once via
   * unexpectedNull. A missing required property throws via missingProperty only after the whole
   * object is read. A repeated key overwrites the earlier value.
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
    // The booleans start as false rather than null because the defaults constructor takes
    // primitive booleans. While the matching mask bit is still set, that constructor ignores the
    // value and uses the declared default.
    var evseStart: Boolean? = false
    var evseMid: Boolean? = false
    var evseEnd: Boolean? = false
    var pl: Boolean? = false
    var epl: Boolean? = false
    // Every bit starts set. Reading a defaulted property clears the bit at that property's
    // constructor position, and a bit left set tells the defaults constructor to apply the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value are consumed so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        }
        1 -> {
          vcd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vcd", "vcd", reader)
        }
        2 -> {
          initBatLvl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initBatLvl",
              "initBatLvl", reader)
        }
        3 -> {
          // minBatLvl and minArrivalBatLvl touch no mask bit, so if they are absent they reach the
          // constructor as null.
          minBatLvl = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          minArrivalBatLvl = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          criterias = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criterias",
              "criterias", reader)
          // Clears bit 5, the position of criterias among the constructor parameters. Later
          // branches clear bits 7, 13, 15 and 16 to 20 the same way.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          temperature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature",
              "temperature", reader)
        }
        7 -> {
          departureTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          extraPayLoad = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraPayLoad",
              "extraPayLoad", reader)
        }
        9 -> {
          startLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLon", "startLon",
              reader)
        }
        10 -> {
          startLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLat", "startLat",
              reader)
        }
        11 -> {
          stopLon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopLon", "stopLon",
              reader)
        }
        12 -> {
          stopLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopLat", "stopLat",
              reader)
        }
        13 -> {
          vias = listOfViaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vias", "vias", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          connectorTypes = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorTypes",
              "connectorTypes", reader)
        }
        15 -> {
          chargingPass = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          evseStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseStart",
              "evseStart", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          evseMid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseMid", "evseMid",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          evseEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseEnd", "evseEnd",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          pl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pl", "pl", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          epl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epl", "epl", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffe05f5f is -1 with bits 5, 7, 13, 15 and 16 to 20 cleared, so it matches only when every
    // defaulted property was present, and then the !! below cannot fail. Example: JSON lacking
    // only epl leaves bit 20 set, so mask0 is 0xfff05f5f and the else branch runs.
    if (mask0 == 0xffe05f5f.toInt()) {
      return JourneyRequest(
          vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
          vcd = vcd ?: throw Util.missingProperty("vcd", "vcd", reader),
          initBatLvl = initBatLvl ?: throw Util.missingProperty("initBatLvl", "initBatLvl", reader),
          minBatLvl = minBatLvl,
          minArrivalBatLvl = minArrivalBatLvl,
          criterias = criterias!!,
          temperature = temperature ?: throw Util.missingProperty("temperature", "temperature", reader),
          departureTime = departureTime,
          extraPayLoad = extraPayLoad ?: throw Util.missingProperty("extraPayLoad", "extraPayLoad",
              reader),
          startLon = startLon ?: throw Util.missingProperty("startLon", "startLon", reader),
          startLat = startLat ?: throw Util.missingProperty("startLat", "startLat", reader),
          stopLon = stopLon ?: throw Util.missingProperty("stopLon", "stopLon", reader),
          stopLat = stopLat ?: throw Util.missingProperty("stopLat", "stopLat", reader),
          vias = vias!!,
          connectorTypes = connectorTypes ?: throw Util.missingProperty("connectorTypes", "connectorTypes", reader),
          chargingPass = chargingPass,
          evseStart = evseStart!!,
          evseMid = evseMid!!,
          evseEnd = evseEnd!!,
          pl = pl!!,
          epl = epl!!
      )
    } else {
      // The types mirror the 21 constructor parameters in order, followed by an Int for the mask
      // and the marker type of the synthetic defaults constructor. Any mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<JourneyRequest> = this.constructorRef ?:
          JourneyRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, List::class.java,
              List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Under set mask bits, the passed values (null lists, false booleans) are replaced by
      // declared defaults. The trailing null fills the marker parameter. Required properties are
      // checked in argument order, so the first missing one in this order is the one reported.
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
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written, so callers that may hold null need this
   * adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: JourneyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options list. Whether a null nullable
    // property keeps its name in the output depends on the writer's serializeNulls setting.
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
