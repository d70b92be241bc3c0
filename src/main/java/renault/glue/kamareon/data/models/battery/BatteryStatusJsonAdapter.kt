/*
 * Converts BatteryStatus to and from a JSON object whose ten keys match its fields, and skips
 * unknown keys when reading. One string adapter, one Int adapter and one Float adapter are each
 * shared across the fields of their type. fromJson clears one bit of mask0 per key read. When all
 * ten keys appear it calls the primary constructor; otherwise it uses Kotlin's synthetic defaults
 * constructor, found by reflection on first use and cached in constructorRef. toJson writes all
 * ten keys in the same order as options.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [BatteryStatus].
 */
class BatteryStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryStatus>() {
  /**
   * Index i here is what selectName returns for that key, and branch i clears bit 1 shl i, so
   * adding a field means updating this list, the when branches and the mask check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "batteryLevel",
      "batteryTemperature", "batteryAutonomy", "batteryCapacity", "batteryAvailableEnergy",
      "plugStatus", "chargingStatus", "chargingRemainingTime",
      "chargingInstantaneousPower")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "timestamp")

  /**
   * Serves all seven Int? fields; a fractional number such as 12.5 makes it throw a
   * JsonDataException rather than truncate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "batteryLevel")

  /**
   * Serves chargingStatus and chargingInstantaneousPower; an integer such as 3 is read as 3.0f.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "chargingStatus")

  @Volatile
  private var constructorRef: Constructor<BatteryStatus>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(BatteryStatus)")
  }

  override fun fromJson(reader: JsonReader): BatteryStatus {
    var timestamp_: String? = null
    var batteryLevel_: Int? = null
    var batteryTemperature_: Int? = null
    var batteryAutonomy_: Int? = null
    var batteryCapacity_: Int? = null
    var batteryAvailableEnergy_: Int? = null
    var plugStatus_: Int? = null
    var chargingStatus_: Float? = null
    var chargingRemainingTime_: Int? = null
    var chargingInstantaneousPower_: Float? = null
    // All bits start set; reading a key clears its bit even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          timestamp_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          batteryLevel_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          batteryTemperature_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          batteryAutonomy_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          batteryCapacity_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          batteryAvailableEnergy_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          plugStatus_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          chargingStatus_ = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          chargingRemainingTime_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          chargingInstantaneousPower_ = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is all bits set except the low ten, one per key. Example:
    // {"batteryLevel":80,"plugStatus":1} leaves mask0 at 0xffffffbd, so the else branch runs.
    // Since every BatteryStatus default is null, both branches give the same field values here.
    if (mask0 == 0xfffffc00.toInt()) {
      return BatteryStatus(
          timestamp = timestamp_,
          batteryLevel = batteryLevel_,
          batteryTemperature = batteryTemperature_,
          batteryAutonomy = batteryAutonomy_,
          batteryCapacity = batteryCapacity_,
          batteryAvailableEnergy = batteryAvailableEnergy_,
          plugStatus = plugStatus_,
          chargingStatus = chargingStatus_,
          chargingRemainingTime = chargingRemainingTime_,
          chargingInstantaneousPower = chargingInstantaneousPower_
      )
    } else {
      // Nullable Int and Float parameters are boxed, hence javaObjectType; the primitive int is
      // the mask, and the last parameter is the marker type, passed as null below.
      val localConstructor: Constructor<BatteryStatus> = this.constructorRef ?: BatteryStatus::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          timestamp_,
          batteryLevel_,
          batteryTemperature_,
          batteryAutonomy_,
          batteryCapacity_,
          batteryAvailableEnergy_,
          plugStatus_,
          chargingStatus_,
          chargingRemainingTime_,
          chargingInstantaneousPower_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BatteryStatus?) {
    // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are written as JSON null or omitted, depending on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("batteryLevel")
    nullableIntAdapter.toJson(writer, value_.batteryLevel)
    writer.name("batteryTemperature")
    nullableIntAdapter.toJson(writer, value_.batteryTemperature)
    writer.name("batteryAutonomy")
    nullableIntAdapter.toJson(writer, value_.batteryAutonomy)
    writer.name("batteryCapacity")
    nullableIntAdapter.toJson(writer, value_.batteryCapacity)
    writer.name("batteryAvailableEnergy")
    nullableIntAdapter.toJson(writer, value_.batteryAvailableEnergy)
    writer.name("plugStatus")
    nullableIntAdapter.toJson(writer, value_.plugStatus)
    writer.name("chargingStatus")
    nullableFloatAdapter.toJson(writer, value_.chargingStatus)
    writer.name("chargingRemainingTime")
    nullableIntAdapter.toJson(writer, value_.chargingRemainingTime)
    writer.name("chargingInstantaneousPower")
    nullableFloatAdapter.toJson(writer, value_.chargingInstantaneousPower)
    writer.endObject()
  }
}
