/*
 * Converts between a JSON object and ChargingSpot with Moshi, field by field. The constructor gets
 * one delegate adapter per field type from the supplied Moshi, and both directions reuse them.
 * fromJson matches each key against a fixed name list, routes the value to its delegate and
 * collects the results in locals before building the object once. toJson writes the same thirteen
 * names in a fixed order.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

/**
 * Adaptér zabezpečuje mapovanie z JSON odpovede na dátový model
 */
internal class ChargingSpotJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingSpot>() {
  /**
   * Each name's position here is its branch number in fromJson's when, so reordering or inserting
   * a name means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address",
      "openingTime", "latitude", "longitude", "payment", "accessibilityType", "powerLevels",
      "plugs", "distance", "duration", "availabilityStatus")

  /**
   * The last argument is a field name Moshi uses when reporting errors; this one adapter also
   * serves name and accessibilityType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val nullableListOfOpeningSlotAdapter: JsonAdapter<List<OpeningSlot>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpeningSlot::class.java),
          emptySet(), "openingTime")

  /**
   * javaObjectType asks for the boxed java.lang.Double, so the adapter's type can hold null;
   * latitude and longitude share it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullablePaymentInfoAdapter: JsonAdapter<PaymentInfo?> =
      moshi.adapter(PaymentInfo::class.java, emptySet(), "payment")

  private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
          emptySet(), "powerLevels")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "plugs")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "distance")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableAvailabilityStatusAdapter: JsonAdapter<AvailabilityStatus?> =
      moshi.adapter(AvailabilityStatus::class.java, emptySet(), "availabilityStatus")

  /**
   * The capacity of 34 equals the label's length, so the builder never grows.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(ChargingSpot)")
  }

  /**
   * Absent keys leave their field null, so {} yields a ChargingSpot with every property null, and
   * a key repeated in the input keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ChargingSpot {
    var id: String? = null
    var name: String? = null
    var address: Address? = null
    var openingTime: List<OpeningSlot>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var payment: PaymentInfo? = null
    var accessibilityType: String? = null
    var powerLevels: List<Double>? = null
    var plugs: List<String>? = null
    var distance: Int? = null
    var duration: Long? = null
    var availabilityStatus: AvailabilityStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          address = nullableAddressAdapter.fromJson(reader)
        }
        3 -> {
          openingTime = nullableListOfOpeningSlotAdapter.fromJson(reader)
        }
        4 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
        }
        6 -> {
          payment = nullablePaymentInfoAdapter.fromJson(reader)
        }
        7 -> {
          accessibilityType = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          powerLevels = nullableListOfDoubleAdapter.fromJson(reader)
        }
        9 -> {
          plugs = nullableListOfStringAdapter.fromJson(reader)
        }
        10 -> {
          distance = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          duration = nullableLongAdapter.fromJson(reader)
        }
        12 -> {
          availabilityStatus = nullableAvailabilityStatusAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName above is needed because a -1 from selectName does not consume the name;
          // skipValue then drops the whole value, nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments tie each local to its property, so this call stays correct even if the
    // constructor's parameter order changes.
    return ChargingSpot(id = id, name = name, address = address, openingTime = openingTime,
        latitude = latitude, longitude = longitude, payment = payment,
        accessibilityType = accessibilityType, powerLevels = powerLevels, plugs = plugs,
        distance = distance, duration = duration, availabilityStatus = availabilityStatus)
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null support wrap this
   * adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ChargingSpot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is written for every field whatever its value. These key strings must stay identical
    // to those in options, or fromJson would skip them as unknown when reading the output back.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("openingTime")
    nullableListOfOpeningSlotAdapter.toJson(writer, value_.openingTime)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("payment")
    nullablePaymentInfoAdapter.toJson(writer, value_.payment)
    writer.name("accessibilityType")
    nullableStringAdapter.toJson(writer, value_.accessibilityType)
    writer.name("powerLevels")
    nullableListOfDoubleAdapter.toJson(writer, value_.powerLevels)
    writer.name("plugs")
    nullableListOfStringAdapter.toJson(writer, value_.plugs)
    writer.name("distance")
    nullableIntAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("availabilityStatus")
    nullableAvailabilityStatusAdapter.toJson(writer, value_.availabilityStatus)
    writer.endObject()
  }
}
