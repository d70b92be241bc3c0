/*
 * Converts SrpParameters to and from JSON objects with Moshi, handing each field's value to a
 * primitive or List<Plug> adapter obtained once from the Moshi instance. Reading walks the
 * object's names, fills local variables and clears one mask bit per field found. The mask then
 * chooses between the plain constructor, when all seven fields appeared, and a reflectively found
 * defaults constructor that receives the mask. Writing always emits all seven fields.
 */
package com.pelderio.maps.ui.model

import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SrpParametersJsonAdapter(moshi: Moshi) : JsonAdapter<SrpParameters>() {
  /**
   * The order of these names fixes the index selectName returns; the branches in fromJson follow
   * it, and index n clears mask bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "nbPerson",
      "nbLuggage",
      "battery",
      "avoidHighway",
      "avoidToll",
      "plugs",
      "keepParameters",
  )

  /**
   * Also used for nbLuggage.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType,
      emptySet(),
      "nbPerson",
  )

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
      Double::class.javaPrimitiveType,
      emptySet(),
      "battery",
  )

  /**
   * Serves avoidHighway, avoidToll and keepParameters.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType,
      emptySet(),
      "avoidHighway",
  )

  private val listOfPlugAdapter: JsonAdapter<List<Plug>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Plug::class.java), emptySet(), "plugs")

  @Volatile
  private var constructorRef: Constructor<SrpParameters>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SrpParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): SrpParameters {
    // These starting values are placeholders; the defaults constructor ignores the argument for
    // any field whose mask bit is still set.
    var nbPerson: Int? = 0
    // -1 has every bit set, and each field read clears its own bit: -0x2 clears bit 0, and -0x21
    // clears bit 5.
    var mask0 = -1
    var nbLuggage: Int? = 0
    var battery: Double? = 0.0
    var avoidHighway: Boolean? = false
    var avoidToll: Boolean? = false
    var plugs: List<Plug>? = null
    var keepParameters: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra JSON keys do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of counting as absent. A repeated key overwrites
          // the earlier value, and its bit is already clear.
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPerson",
              "nbPerson", reader)
          nbPerson = value
          mask0 = mask0 and -0x2
        }
        1 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbLuggage",
              "nbLuggage", reader)
          nbLuggage = value
          mask0 = mask0 and -0x3
        }
        2 -> {
          val value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("battery",
              "battery", reader)
          battery = value
          mask0 = mask0 and -0x5
        }
        3 -> {
          val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avoidHighway",
              "avoidHighway", reader)
          avoidHighway = value
          mask0 = mask0 and -0x9
        }
        4 -> {
          val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avoidToll",
              "avoidToll", reader)
          avoidToll = value
          mask0 = mask0 and -0x11
        }
        5 -> {
          val value = listOfPlugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plugs",
              "plugs", reader)
          plugs = value
          mask0 = mask0 and -0x21
        }
        6 -> {
          val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keepParameters",
              "keepParameters", reader)
          keepParameters = value
          mask0 = mask0 and -0x41
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all cleared, so every field came from the JSON.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SrpParameters(
          nbPerson!!,
          nbLuggage!!,
          battery!!,
          avoidHighway!!,
          avoidToll!!,
          plugs as List<Plug>,
          keepParameters!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SrpParameters> = this.constructorRef ?:
      SrpParameters::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask tell the constructor which parameters take their declared defaults.
      // Reading only nbPerson and plugs leaves 0xffffffde, with bits 1, 2, 3, 4 and 6 set, so
      // those five take defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          nbPerson,
          nbLuggage,
          battery,
          avoidHighway,
          avoidToll,
          plugs,
          keepParameters,
          mask0,
          null
      )
    }
  }

  /**
   * Fields are written in the same order as the options list. A null value is rejected, so
   * nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SrpParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nbPerson")
    intAdapter.toJson(writer, value.nbPerson)
    writer.name("nbLuggage")
    intAdapter.toJson(writer, value.nbLuggage)
    writer.name("battery")
    doubleAdapter.toJson(writer, value.battery)
    writer.name("avoidHighway")
    booleanAdapter.toJson(writer, value.avoidHighway)
    writer.name("avoidToll")
    booleanAdapter.toJson(writer, value.avoidToll)
    writer.name("plugs")
    listOfPlugAdapter.toJson(writer, value.plugs)
    writer.name("keepParameters")
    booleanAdapter.toJson(writer, value.keepParameters)
    writer.endObject()
  }
}
