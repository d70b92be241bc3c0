/*
 * Converts StaticMaintenance objects to and from JSON objects with Moshi, using one JSON key per
 * constructor parameter. fromJson accepts keys in any order, matches each against options by
 * index, hands the value to an adapter for that type, and clears one bit of mask0 for every key it
 * sees. When all sixteen keys were present it calls the primary constructor directly. Otherwise it
 * calls a reflective constructor that takes the mask, so the class's own defaults fill in the keys
 * that were absent. toJson writes every key in a fixed order, and constructorRef, filled on first
 * use, is the only state shared between calls.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StaticMaintenanceJsonAdapter(moshi: Moshi) : JsonAdapter<StaticMaintenance>() {
  /**
   * The index of each name here is both its when branch in fromJson and its bit in mask0, so "vin"
   * is index 0 and bit 0x1, and "lastUpdateCacheInMilli" is index 15 and bit 0x8000; reordering
   * this list without changing both breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "heading", "vinLabel", "mileageUnit",
      "yearsOfMaintenance", "maintenancesHeading", "serviceCopy", "maintenance",
      "operationsHeading", "operations", "notes", "fluidsHeading", "fluidRecommendations",
      "disclaimer", "fluidsDisclaimer", "lastUpdateCacheInMilli")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  /**
   * javaObjectType asks for a boxed Integer adapter, so a JSON null is accepted for
   * yearsOfMaintenance instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "yearsOfMaintenance")

  private val listOfMaintenanceAdapter: JsonAdapter<List<Maintenance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Maintenance::class.java), emptySet(), "maintenance")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "operations")

  private val listOfFluidRecommendationAdapter:
      JsonAdapter<List<FluidRecommendation>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FluidRecommendation::class.java), emptySet(), "fluidRecommendations")

  /**
   * Its result is still checked for null in fromJson, which turns a JSON null into an
   * unexpectedNull error for this key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdateCacheInMilli")

  /**
   * Caches the reflective constructor lookup across calls; if two threads race, both look up the
   * same constructor and either stored value serves.
   */
  @Volatile
  private var constructorRef: Constructor<StaticMaintenance>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StaticMaintenance").append(')')
    }

  override fun fromJson(reader: JsonReader): StaticMaintenance {
    var vin: String? = null
    var heading: String? = null
    var vinLabel: String? = null
    var mileageUnit: String? = null
    var yearsOfMaintenance: Int? = null
    var maintenancesHeading: String? = null
    var serviceCopy: String? = null
    var maintenance: List<Maintenance>? = null
    var operationsHeading: String? = null
    var operations: List<String>? = null
    var notes: List<String>? = null
    var fluidsHeading: String? = null
    var fluidRecommendations: List<FluidRecommendation>? = null
    var disclaimer: String? = null
    var fluidsDisclaimer: String? = null
    // Starts at 0L rather than null because it is passed to a primitive long parameter in the
    // reflective call; when the key is missing its mask bit stays set, so the class default is
    // used instead of this 0.
    var lastUpdateCacheInMilli: Long? = 0L
    // All 32 bits set; a set bit i means parameter i was not supplied, and bits 16 to 31 are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would read the
          // value as a key.
          reader.skipValue()
        }
        0 -> {
          vin = stringAdapter.fromJson(reader)
          if (vin == null) {
            // A JSON null for a non-null property fails here, naming the key, rather than
            // surfacing later as a cast error.
            throw Util.unexpectedNull("vin", "vin", reader)
          }
          // If a key appears twice, the later value overwrites the earlier one and clearing the
          // bit again has no effect.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          vinLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          mileageUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // An explicit JSON null still clears the bit, so it overrides any default with null.
          yearsOfMaintenance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          maintenancesHeading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          serviceCopy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          maintenance = listOfMaintenanceAdapter.fromJson(reader)
          if (maintenance == null) {
            throw Util.unexpectedNull("maintenance", "maintenance", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          operationsHeading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          operations = listOfStringAdapter.fromJson(reader)
          if (operations == null) {
            throw Util.unexpectedNull("operations", "operations", reader)
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          notes = listOfStringAdapter.fromJson(reader)
          if (notes == null) {
            throw Util.unexpectedNull("notes", "notes", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          fluidsHeading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          fluidRecommendations = listOfFluidRecommendationAdapter.fromJson(reader)
          if (fluidRecommendations == null) {
            throw Util.unexpectedNull("fluidRecommendations", "fluidRecommendations", reader)
          }
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          disclaimer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          fluidsDisclaimer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          lastUpdateCacheInMilli = longAdapter.fromJson(reader)
          if (lastUpdateCacheInMilli == null) {
            throw Util.unexpectedNull("lastUpdateCacheInMilli", "lastUpdateCacheInMilli", reader)
          }
          mask0 = mask0 and 0x00008000.inv()
        }
      }
    }
    reader.endObject()
    // Example: all sixteen keys present clears bits 0 to 15, leaving 0xFFFF0000 and taking the
    // direct path; if "heading" is missing, bit 0x2 stays set, mask0 is 0xFFFF0002, and the
    // reflective path runs.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StaticMaintenance(
        vin = vin as String,
        heading = heading,
        vinLabel = vinLabel,
        mileageUnit = mileageUnit,
        yearsOfMaintenance = yearsOfMaintenance,
        maintenancesHeading = maintenancesHeading,
        serviceCopy = serviceCopy,
        maintenance = maintenance as List<Maintenance>,
        operationsHeading = operationsHeading,
        operations = operations as List<String>,
        notes = notes as List<String>,
        fluidsHeading = fluidsHeading,
        fluidRecommendations = fluidRecommendations as List<FluidRecommendation>,
        disclaimer = disclaimer,
        fluidsDisclaimer = fluidsDisclaimer,
        lastUpdateCacheInMilli = lastUpdateCacheInMilli!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          StaticMaintenance::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, String::class.java,
          List::class.java, List::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored only after a successful lookup; a lookup failure throws and leaves the cache
            // empty.
            this.constructorRef = it
          }
      // The arguments must follow the same order as the parameter types looked up above; mask0
      // tells the constructor which parameters to replace with defaults, and the null fills the
      // marker slot.
      return localConstructor.newInstance(
          vin,
          heading,
          vinLabel,
          mileageUnit,
          yearsOfMaintenance,
          maintenancesHeading,
          serviceCopy,
          maintenance,
          operationsHeading,
          operations,
          notes,
          fluidsHeading,
          fluidRecommendations,
          disclaimer,
          fluidsDisclaimer,
          lastUpdateCacheInMilli,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, which is why callers must use nullSafe for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value: StaticMaintenance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all sixteen keys in options order, with the same adapters fromJson uses, so output
    // read back by fromJson takes the direct constructor path.
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer, value.vin)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value.heading)
    writer.name("vinLabel")
    nullableStringAdapter.toJson(writer, value.vinLabel)
    writer.name("mileageUnit")
    nullableStringAdapter.toJson(writer, value.mileageUnit)
    writer.name("yearsOfMaintenance")
    nullableIntAdapter.toJson(writer, value.yearsOfMaintenance)
    writer.name("maintenancesHeading")
    nullableStringAdapter.toJson(writer, value.maintenancesHeading)
    writer.name("serviceCopy")
    nullableStringAdapter.toJson(writer, value.serviceCopy)
    writer.name("maintenance")
    listOfMaintenanceAdapter.toJson(writer, value.maintenance)
    writer.name("operationsHeading")
    nullableStringAdapter.toJson(writer, value.operationsHeading)
    writer.name("operations")
    listOfStringAdapter.toJson(writer, value.operations)
    writer.name("notes")
    listOfStringAdapter.toJson(writer, value.notes)
    writer.name("fluidsHeading")
    nullableStringAdapter.toJson(writer, value.fluidsHeading)
    writer.name("fluidRecommendations")
    listOfFluidRecommendationAdapter.toJson(writer, value.fluidRecommendations)
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value.disclaimer)
    writer.name("fluidsDisclaimer")
    nullableStringAdapter.toJson(writer, value.fluidsDisclaimer)
    writer.name("lastUpdateCacheInMilli")
    longAdapter.toJson(writer, value.lastUpdateCacheInMilli)
    writer.endObject()
  }
}
