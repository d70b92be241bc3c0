/*
 * Converts TyrePressureAttributes to and from JSON with Moshi, using one shared nullable-int
 * adapter for all eight fields. While reading, a bit mask tracks which keys appeared. When every
 * key is present, the primary constructor is called directly. Otherwise the Kotlin synthetic
 * default constructor is looked up once by reflection, cached, and given the mask, so the missing
 * fields take their declared defaults. Writing always emits all eight names in a fixed order.
 */
package renault.glue.kamareon.data.tyrepressure.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonWriter

class TyrePressureAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TyrePressureAttributes>() {
  /**
   * selectName returns indices in this order, so the when branches 0 to 7 in fromJson must stay
   * aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flPressure", "frPressure",
      "rlPressure", "rrPressure", "flStatus", "frStatus", "rlStatus", "rrStatus")
  /**
   * One adapter serves all eight fields; "flPressure" is only the field name Moshi uses in error
   * messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flPressure")

  @Volatile
  private var constructorRef: Constructor<TyrePressureAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TyrePressureAttributes)"

  override fun toJson(writer: JsonWriter, value: TyrePressureAttributes?) {
    // A null top-level value is rejected here; wrapping this adapter with nullSafe() lets callers
    // write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! " +
          "Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flPressure")
    nullableIntAdapter.toJson(writer, value.flPressure)
    writer.name("frPressure")
    nullableIntAdapter.toJson(writer, value.frPressure)
    writer.name("rlPressure")
    nullableIntAdapter.toJson(writer, value.rlPressure)
    writer.name("rrPressure")
    nullableIntAdapter.toJson(writer, value.rrPressure)
    writer.name("flStatus")
    nullableIntAdapter.toJson(writer, value.flStatus)
    writer.name("frStatus")
    nullableIntAdapter.toJson(writer, value.frStatus)
    writer.name("rlStatus")
    nullableIntAdapter.toJson(writer, value.rlStatus)
    writer.name("rrStatus")
    nullableIntAdapter.toJson(writer, value.rrStatus)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TyrePressureAttributes {
    reader.beginObject()
    var flPressure: Int? = null
    var frPressure: Int? = null
    var rlPressure: Int? = null
    var rrPressure: Int? = null
    var flStatus: Int? = null
    var frStatus: Int? = null
    var rlStatus: Int? = null
    var rrStatus: Int? = null
    // All bits start set, and reading a field clears its bit (bit 0 for flPressure up to bit 7 for
    // rrPressure). A key present with a JSON null value still clears its bit, and its field stays
    // null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // flPressure
          flPressure = nullableIntAdapter.fromJson(reader)
          // For example, -1 and 0xfffffffe gives 0xfffffffe, so only bit 0 is cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // frPressure
          frPressure = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // rlPressure
          rlPressure = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // rrPressure
          rrPressure = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // flStatus
          flStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // frStatus
          frStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // rlStatus
          rlStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // rrStatus
          rrStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff00 only when all eight low bits were cleared, meaning every field
    // appeared.
    if (mask0 == 0xffffff00.toInt()) {
      return TyrePressureAttributes(
          flPressure = flPressure,
          frPressure = frPressure,
          rlPressure = rlPressure,
          rrPressure = rrPressure,
          flStatus = flStatus,
          frStatus = frStatus,
          rlStatus = rlStatus,
          rrStatus = rrStatus
      )
    } else {
      // The synthetic signature is the eight boxed values, then an int mask marking which
      // parameters use their defaults, then a DefaultConstructorMarker.
      val localConstructor: Constructor<TyrePressureAttributes> = this.constructorRef ?:
          TyrePressureAttributes::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Example: if only flPressure and flStatus appeared, the mask is 0xffffffee. The bits still
      // set (1 to 3 and 5 to 7) make those six fields take their default null.
      return localConstructor.newInstance(
          flPressure,
          frPressure,
          rlPressure,
          rrPressure,
          flStatus,
          frStatus,
          rlStatus,
          rrStatus,
          mask0,
          null
      )
    }
  }
}
