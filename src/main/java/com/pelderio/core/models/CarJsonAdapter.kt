/*
 * Converts Car objects to and from JSON objects for Moshi, pairing each of 32 JSON names with one
 * Car property. The constructor fetches one delegate adapter per property type from the given
 * Moshi, and fromJson and toJson send every property through those delegates. fromJson reads names
 * through the options table and records the ones it sees in a 32-bit mask. It then uses either the
 * plain Car constructor or a reflective defaults constructor cached in constructorRef. toJson
 * writes all 32 names in the same table order, so the options order, the bit positions and the
 * constructor's parameter order must stay aligned.
 */
package com.pelderio.core.models

import com.pelderio.core.utils.ConnectedDriver
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.core.utils.SvtStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Every delegate below is looked up when the adapter is built, so the Moshi passed in must be able
 * to supply an adapter for each property type, or construction fails.
 */
public class CarJsonAdapter(moshi: Moshi): JsonAdapter<Car>() {
  /**
   * selectName returns a name's index in this table, and that index picks both the when branch and
   * the mask bit, so entries must keep this exact order; for example "updateDate" is index 13 and
   * is cleared by 0xffffdfff. Names match exactly, so a key spelled differently from
   * "ownershipSartDate" gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "vkCarId",
      "vkServiceEndAt", "brand", "garageBrand", "linkType", "country", "mileage", "mileageUnit",
      "mileageDate", "startDate", "ownershipSartDate", "ownershipEndDate", "updateDate",
      "connected", "serviceStatus", "serviceEndDate", "serviceMapping", "privacyModeStatus",
      "isPboActivated", "privacyModeLastUpdate", "svtStatus", "connectivity", "connectedDriver",
      "preferredDealer", "cancellationReason", "vehicleDetails", "remoteSecurityProtocol",
      "isVKCalibrated", "isVKUnlockPromoted", "isVKTutorialShowed", "applicableFeatures")

  /**
   * Used only for vin; the trailing name labels the property in Moshi's lookup error messages, as
   * with each delegate here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  /**
   * One instance serves all fourteen nullable String properties, both when reading and when
   * writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vkCarId")

  /**
   * Same Date lookup as nullableDateAdapter, but fromJson turns a null result from it into an
   * error, so it holds only for updateDate.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "updateDate")

  /**
   * Uses the boxed Boolean type so a JSON null can be held; it serves connected, isPboActivated
   * and the three isVK flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "connected")

  private val nullableServiceStatusEnumAdapter: JsonAdapter<ServiceStatusEnum?> =
      moshi.adapter(ServiceStatusEnum::class.java, emptySet(), "serviceStatus")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "serviceEndDate")

  /**
   * The element type is the boxed Integer because a parameterized List type cannot take a
   * primitive type argument.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "serviceMapping")

  private val nullableSvtStatusAdapter: JsonAdapter<SvtStatus?> = moshi.adapter(SvtStatus::class.java,
      emptySet(), "svtStatus")

  private val nullableConnectivityOldAdapter: JsonAdapter<ConnectivityOld?> = moshi.adapter(ConnectivityOld::class.java,
      emptySet(), "connectivity")

  private val nullableConnectedDriverAdapter: JsonAdapter<ConnectedDriver?> = moshi.adapter(ConnectedDriver::class.java,
      emptySet(), "connectedDriver")

  private val nullablePreferredDealerAdapter: JsonAdapter<PreferredDealer?> = moshi.adapter(PreferredDealer::class.java,
      emptySet(), "preferredDealer")

  private val nullableCarSegmentAdapter: JsonAdapter<CarSegment?> = moshi.adapter(CarSegment::class.java,
      emptySet(), "cancellationReason")

  private val nullableVehicleDetailsOldAdapter: JsonAdapter<VehicleDetailsOld?> = moshi.adapter(VehicleDetailsOld::class.java,
      emptySet(), "vehicleDetails")

  private val nullableRemoteSecurityProtocolAdapter: JsonAdapter<RemoteSecurityProtocol?> = moshi.adapter(RemoteSecurityProtocol::class.java,
      emptySet(), "remoteSecurityProtocol")

  private val nullableListOfApplicableFeatureAdapter: JsonAdapter<List<ApplicableFeature>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApplicableFeature::class.java), emptySet(), "applicableFeatures")

  @Volatile
  private var constructorRef: Constructor<Car>? = null

  /**
   * Capacity 25 is the exact length of "GeneratedJsonAdapter(Car)": 21 characters of prefix, 3 for
   * the name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Car").append(')') }

  /**
   * Collects each property into a local as its key appears, in any key order, and builds the Car
   * only after the object closes. Malformed JSON and an explicit null for vin or updateDate end
   * the call with an exception.
   */
  public override fun fromJson(reader: JsonReader): Car {
    var vin: String? = null
    var vkCarId: String? = null
    var vkServiceEndAt: String? = null
    var brand: String? = null
    var garageBrand: String? = null
    var linkType: String? = null
    var country: String? = null
    var mileage: String? = null
    var mileageUnit: String? = null
    var mileageDate: String? = null
    var startDate: String? = null
    var ownershipSartDate: String? = null
    var ownershipEndDate: String? = null
    var updateDate: Date? = null
    var connected: Boolean? = null
    var serviceStatus: ServiceStatusEnum? = null
    var serviceEndDate: Date? = null
    var serviceMapping: List<Int>? = null
    var privacyModeStatus: String? = null
    var isPboActivated: Boolean? = null
    var privacyModeLastUpdate: String? = null
    var svtStatus: SvtStatus? = null
    var connectivity: ConnectivityOld? = null
    var connectedDriver: ConnectedDriver? = null
    var preferredDealer: PreferredDealer? = null
    var cancellationReason: CarSegment? = null
    var vehicleDetails: VehicleDetailsOld? = null
    var remoteSecurityProtocol: RemoteSecurityProtocol? = null
    var isVKCalibrated: Boolean? = null
    var isVKUnlockPromoted: Boolean? = null
    var isVKTutorialShowed: Boolean? = null
    var applicableFeatures: List<ApplicableFeature>? = null
    // Each bit that is still set marks a property absent from the JSON, left to its default value
    var mask0 = -1

    // beginObject throws unless the next token opens an object, so a JSON null for the whole Car
    // is rejected unless the adapter is wrapped with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice runs its branch again, so the later value wins; its bit is
      // already cleared.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for vin throws the exception built by Util.unexpectedNull,
            // naming the property and the reader path. A vin key that is absent is not caught
            // here; its bit simply stays set.
            vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
            // Index i clears bit i, so 0xfffffffe is every bit except bit 0.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // Unlike an absent key, an explicit JSON null still clears the bit, so the property
            // ends up null instead of taking its default.
            vkCarId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            vkServiceEndAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            brand = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            garageBrand = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            linkType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            country = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            mileage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            mileageUnit = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            mileageDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            startDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            ownershipSartDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            ownershipEndDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            // Same required-value rule as vin, applied to bit 13.
            updateDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDate", "updateDate", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            connected = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            serviceStatus = nullableServiceStatusEnumAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            serviceEndDate = nullableDateAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            serviceMapping = nullableListOfIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            privacyModeStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            isPboActivated = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            privacyModeLastUpdate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            svtStatus = nullableSvtStatusAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
            connectivity = nullableConnectivityOldAdapter.fromJson(reader)
            mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
            connectedDriver = nullableConnectedDriverAdapter.fromJson(reader)
            mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
            preferredDealer = nullablePreferredDealerAdapter.fromJson(reader)
            mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
            cancellationReason = nullableCarSegmentAdapter.fromJson(reader)
            mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
            vehicleDetails = nullableVehicleDetailsOldAdapter.fromJson(reader)
            mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
            remoteSecurityProtocol = nullableRemoteSecurityProtocolAdapter.fromJson(reader)
            mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
            isVKCalibrated = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
            isVKUnlockPromoted = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
            isVKTutorialShowed = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
            applicableFeatures = nullableListOfApplicableFeatureAdapter.fromJson(reader)
            // Clears bit 31, the sign bit, so when all 32 keys are present the mask reaches
            // exactly 0, the value tested after the loop.
            mask0 = mask0 and 0x7fffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the reader
          // stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    // hasNext returned false, so only the closing brace is left to consume.
    reader.endObject()

    // Example: JSON holding only vin and updateDate leaves mask0 at 0xffffdffe, so the reflective
    // branch runs. A mask of 0 means both required keys were read, and their branches throw on
    // null, so the casts to String and Date below cannot fail.
    if (mask0 == 0x0) {
      // All properties were present, so the primary constructor can be used
      return Car(
          vin = vin as String,
          vkCarId = vkCarId,
          vkServiceEndAt = vkServiceEndAt,
          brand = brand,
          garageBrand = garageBrand,
          linkType = linkType,
          country = country,
          mileage = mileage,
          mileageUnit = mileageUnit,
          mileageDate = mileageDate,
          startDate = startDate,
          ownershipSartDate = ownershipSartDate,
          ownershipEndDate = ownershipEndDate,
          updateDate = updateDate as Date,
          connected = connected,
          serviceStatus = serviceStatus,
          serviceEndDate = serviceEndDate,
          serviceMapping = serviceMapping,
          privacyModeStatus = privacyModeStatus,
          isPboActivated = isPboActivated,
          privacyModeLastUpdate = privacyModeLastUpdate,
          svtStatus = svtStatus,
          connectivity = connectivity,
          connectedDriver = connectedDriver,
          preferredDealer = preferredDealer,
          cancellationReason = cancellationReason,
          vehicleDetails = vehicleDetails,
          remoteSecurityProtocol = remoteSecurityProtocol,
          isVKCalibrated = isVKCalibrated,
          isVKUnlockPromoted = isVKUnlockPromoted,
          isVKTutorialShowed = isVKTutorialShowed,
          applicableFeatures = applicableFeatures
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<Car> = this.constructorRef ?: Car::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Date::class.java, Boolean::class.javaObjectType,
          ServiceStatusEnum::class.java, Date::class.java, List::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, SvtStatus::class.java,
          ConnectivityOld::class.java, ConnectedDriver::class.java, PreferredDealer::class.java,
          CarSegment::class.java, VehicleDetailsOld::class.java, RemoteSecurityProtocol::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow Car's parameter order, then the mask, then a null marker. In Kotlin's
      // defaults constructor, a set bit makes the parameter take its declared default and ignore
      // the value passed here.
      return localConstructor.newInstance(
          vin,
          vkCarId,
          vkServiceEndAt,
          brand,
          garageBrand,
          linkType,
          country,
          mileage,
          mileageUnit,
          mileageDate,
          startDate,
          ownershipSartDate,
          ownershipEndDate,
          updateDate,
          connected,
          serviceStatus,
          serviceEndDate,
          serviceMapping,
          privacyModeStatus,
          isPboActivated,
          privacyModeLastUpdate,
          svtStatus,
          connectivity,
          connectedDriver,
          preferredDealer,
          cancellationReason,
          vehicleDetails,
          remoteSecurityProtocol,
          isVKCalibrated,
          isVKUnlockPromoted,
          isVKTutorialShowed,
          applicableFeatures,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
}

  /**
   * Writes all 32 properties in options order, nulls included. Whether name/null pairs reach the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Car?) {
    // A null Car is rejected instead of being written as JSON null; wrapping the adapter with
    // nullSafe() handles that case before this method runs.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    // vin is the only String property written through the non-null delegate rather than
    // nullableStringAdapter.
    stringAdapter.toJson(writer, value_.vin)
    writer.name("vkCarId")
    nullableStringAdapter.toJson(writer, value_.vkCarId)
    writer.name("vkServiceEndAt")
    nullableStringAdapter.toJson(writer, value_.vkServiceEndAt)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("garageBrand")
    nullableStringAdapter.toJson(writer, value_.garageBrand)
    writer.name("linkType")
    nullableStringAdapter.toJson(writer, value_.linkType)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("mileage")
    nullableStringAdapter.toJson(writer, value_.mileage)
    writer.name("mileageUnit")
    nullableStringAdapter.toJson(writer, value_.mileageUnit)
    writer.name("mileageDate")
    nullableStringAdapter.toJson(writer, value_.mileageDate)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("ownershipSartDate")
    nullableStringAdapter.toJson(writer, value_.ownershipSartDate)
    writer.name("ownershipEndDate")
    nullableStringAdapter.toJson(writer, value_.ownershipEndDate)
    writer.name("updateDate")
    dateAdapter.toJson(writer, value_.updateDate)
    writer.name("connected")
    nullableBooleanAdapter.toJson(writer, value_.connected)
    writer.name("serviceStatus")
    nullableServiceStatusEnumAdapter.toJson(writer, value_.serviceStatus)
    writer.name("serviceEndDate")
    nullableDateAdapter.toJson(writer, value_.serviceEndDate)
    writer.name("serviceMapping")
    nullableListOfIntAdapter.toJson(writer, value_.serviceMapping)
    writer.name("privacyModeStatus")
    nullableStringAdapter.toJson(writer, value_.privacyModeStatus)
    writer.name("isPboActivated")
    nullableBooleanAdapter.toJson(writer, value_.isPboActivated)
    writer.name("privacyModeLastUpdate")
    nullableStringAdapter.toJson(writer, value_.privacyModeLastUpdate)
    writer.name("svtStatus")
    nullableSvtStatusAdapter.toJson(writer, value_.svtStatus)
    writer.name("connectivity")
    nullableConnectivityOldAdapter.toJson(writer, value_.connectivity)
    writer.name("connectedDriver")
    nullableConnectedDriverAdapter.toJson(writer, value_.connectedDriver)
    writer.name("preferredDealer")
    nullablePreferredDealerAdapter.toJson(writer, value_.preferredDealer)
    writer.name("cancellationReason")
    nullableCarSegmentAdapter.toJson(writer, value_.cancellationReason)
    writer.name("vehicleDetails")
    nullableVehicleDetailsOldAdapter.toJson(writer, value_.vehicleDetails)
    writer.name("remoteSecurityProtocol")
    nullableRemoteSecurityProtocolAdapter.toJson(writer, value_.remoteSecurityProtocol)
    writer.name("isVKCalibrated")
    nullableBooleanAdapter.toJson(writer, value_.isVKCalibrated)
    writer.name("isVKUnlockPromoted")
    nullableBooleanAdapter.toJson(writer, value_.isVKUnlockPromoted)
    writer.name("isVKTutorialShowed")
    nullableBooleanAdapter.toJson(writer, value_.isVKTutorialShowed)
    writer.name("applicableFeatures")
    nullableListOfApplicableFeatureAdapter.toJson(writer, value_.applicableFeatures)
    // When the writer keeps nulls, all 32 names are written, so reading the result back clears
    // every bit and takes the primary-constructor path.
    writer.endObject()
}
}
