/*
 * Converts Connector.Restriction to and from a JSON object of time, date, weekday, duration,
 * energy and power limits. Reading starts each field at null or zero and clears one bit of mask0
 * for each defaulted parameter (3 to 10) that is read. It then picks either the plain constructor
 * or a cached reflective one that applies Kotlin defaults wherever a bit is still set. Duration,
 * energy and power are non-null primitives, so a JSON null for any of them fails the read. Writing
 * passes all eleven properties to the writer in the order of options.
 */
package renault.glue.kamareon.data.models.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Connector_RestrictionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connector.Restriction>() {
  /**
   * selectName returns the position in this list, so index 0 is startTime and 10 is maxPower,
   * matching both the when branches and the mask bit numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime",
      "startDate", "endDate", "dayOfWeek", "minDuration", "maxDuration", "minKwh", "maxKwh",
      "minPower", "maxPower")

  /**
   * One String adapter is shared by startTime, endTime, startDate and endDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dayOfWeek")

  /**
   * Int::class.java is the primitive int type, and this adapter feeds the non-null Int locals
   * minDuration and maxDuration.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minDuration")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "minKwh")

  @Volatile
  private var constructorRef: Constructor<Connector.Restriction>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Connector.Restriction").append(')') }

  public override fun fromJson(reader: JsonReader): Connector.Restriction {
    var startTime: String? = null
    var endTime: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var dayOfWeek: List<String>? = null
    // If minDuration is absent, this zero never reaches the object: its mask bit stays set, so the
    // defaults constructor applies the model's default instead.
    var minDuration: Int = 0
    var maxDuration: Int = 0
    var minKwh: Float = 0f
    var maxKwh: Float = 0f
    var minPower: Float = 0f
    var maxPower: Float = 0f
    // A set bit at positions 3 to 10 asks the defaults constructor for that parameter's default.
    // startTime, endTime and startDate have no bit, so they are passed as read and stay null when
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = nullableStringAdapter.fromJson(reader)
        1 -> endTime = nullableStringAdapter.fromJson(reader)
        2 -> startDate = nullableStringAdapter.fromJson(reader)
        3 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          dayOfWeek = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // A null result throws the exception built by Util.unexpectedNull, naming minDuration,
          // instead of storing a value. The other numeric keys below follow the same rule.
          minDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration",
              "minDuration", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          maxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
              "maxDuration", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          minKwh = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minKwh", "minKwh",
              reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          maxKwh = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxKwh", "maxKwh",
              reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          minPower = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPower",
              "minPower", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          maxPower = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPower",
              "maxPower", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 3 to 10 mark the parameters that have defaults.
    if (mask0 == 0xfffff807.toInt()) {
      // Every parameter with a default was read, so the constructor can be called directly.
      return Connector.Restriction(
          startTime = startTime,
          endTime = endTime,
          startDate = startDate,
          endDate = endDate,
          dayOfWeek = dayOfWeek,
          minDuration = minDuration,
          maxDuration = maxDuration,
          minKwh = minKwh,
          maxKwh = maxKwh,
          minPower = minPower,
          maxPower = maxPower
      )
    }
    // Let the synthetic defaults constructor fill in the parameters that were missing.
    val localConstructor: Constructor<Connector.Restriction> = this.constructorRef ?:
        Connector.Restriction::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The thirteen arguments match the lookup: eleven values, mask0 as a primitive int, then null
    // for the marker parameter.
    return localConstructor.newInstance(
        startTime,
        endTime,
        startDate,
        endDate,
        dayOfWeek,
        minDuration,
        maxDuration,
        minKwh,
        maxKwh,
        minPower,
        maxPower,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Connector.Restriction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as options. The four strings and dayOfWeek go
    // through nullable adapters, and the six numbers go through primitive ones.
    writer.beginObject()
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("dayOfWeek")
    nullableListOfStringAdapter.toJson(writer, value_.dayOfWeek)
    writer.name("minDuration")
    intAdapter.toJson(writer, value_.minDuration)
    writer.name("maxDuration")
    intAdapter.toJson(writer, value_.maxDuration)
    writer.name("minKwh")
    floatAdapter.toJson(writer, value_.minKwh)
    writer.name("maxKwh")
    floatAdapter.toJson(writer, value_.maxKwh)
    writer.name("minPower")
    floatAdapter.toJson(writer, value_.minPower)
    writer.name("maxPower")
    floatAdapter.toJson(writer, value_.maxPower)
    writer.endObject()
  }
}
