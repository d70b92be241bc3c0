/*
 * Converts a place-details Result between JSON and objects using Moshi's streaming reader and
 * writer. fromJson walks the object once and matches each key against options to pick a typed
 * sub-adapter. It records which required properties it saw in a bit mask, then builds Result
 * through either the plain constructor or a default-arguments constructor found by reflection.
 * toJson writes every property back under the same snake_case keys. Sub-adapters are resolved from
 * the Moshi instance once at construction and used in both directions; the cached constructor is
 * the only state that changes after that.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Result>() {
  /**
   * The position of each key here is what selectName returns, so the when branches in fromJson
   * depend on this exact order; for example "types" is 2 and "place_id" is 19.
   */
  private val options: Options =
      Options.of("utc_offset", "formatted_address", "types", "website", "icon",
      "address_components", "photos", "url", "reference", "scope", "name", "opening_hours",
      "geometry", "vicinity", "id", "adr_address", "plus_code", "formatted_phone_number",
      "international_phone_number", "place_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "utcOffset")

  /**
   * One String adapter is shared by all thirteen String properties; the "formattedAddress" label
   * is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  /**
   * List types are built with Types.newParameterizedType so Moshi can find an adapter that knows
   * the element type; the result is typed nullable because these properties accept a JSON null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")

  private val nullableListOfAddressComponentsItemAdapter: JsonAdapter<List<AddressComponentsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressComponentsItem::class.java), emptySet(),
      "addressComponents")

  private val nullableListOfPhotosItemAdapter: JsonAdapter<List<PhotosItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotosItem::class.java), emptySet(), "photos")

  private val nullableOpeningHoursAdapter: JsonAdapter<OpeningHours?> =
      moshi.adapter(OpeningHours::class.java, emptySet(), "openingHours")

  private val nullableGeometryAdapter: JsonAdapter<Geometry?> =
      moshi.adapter(Geometry::class.java, emptySet(), "geometry")

  private val nullablePlusCodeAdapter: JsonAdapter<PlusCode?> =
      moshi.adapter(PlusCode::class.java, emptySet(), "plusCode")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  /**
   * Capacity 28 is exactly the length of "GeneratedJsonAdapter(Result)".
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')')
    }

  public override fun fromJson(reader: JsonReader): Result {
    // All bits start set, and reading each required property clears its bit, so at the end the set
    // bits mark the keys that were absent.
    var mask0 = -1
    // Starts at 0, not null, because the reflective constructor takes a primitive int and could
    // not accept null when utc_offset is absent.
    var utcOffset: Int? = 0
    var formattedAddress: String? = null
    var types: List<String>? = null
    var website: String? = null
    var icon: String? = null
    var addressComponents: List<AddressComponentsItem>? = null
    var photos: List<PhotosItem>? = null
    var url: String? = null
    var reference: String? = null
    var scope: String? = null
    var name: String? = null
    var openingHours: OpeningHours? = null
    var geometry: Geometry? = null
    var vicinity: String? = null
    var id: String? = null
    var adrAddress: String? = null
    var plusCode: PlusCode? = null
    var formattedPhoneNumber: String? = null
    var internationalPhoneNumber: String? = null
    var placeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader is left on the next key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null here becomes an error that names both the Kotlin property and the JSON
          // key, instead of silently keeping a default.
          utcOffset = this.intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("utcOffset", "utc_offset", reader)
          // Clears bit 0; the bit position follows the option index, so url at index 7 clears 128,
          // which is 1 shl 7.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          formattedAddress = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("formattedAddress", "formatted_address", reader)
          mask0 = mask0 and (2).inv()
        }
        // Nullable properties store whatever is read, including null, and clear no bit.
        2 -> types = this.nullableListOfStringAdapter.fromJson(reader)
        3 -> {
          website = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("website", "website", reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          icon = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("icon", "icon", reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> addressComponents = this.nullableListOfAddressComponentsItemAdapter.fromJson(reader)
        6 -> photos = this.nullableListOfPhotosItemAdapter.fromJson(reader)
        7 -> {
          url = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          reference = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("reference", "reference", reader)
          mask0 = mask0 and (256).inv()
        }
        9 -> {
          scope = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("scope", "scope", reader)
          mask0 = mask0 and (512).inv()
        }
        10 -> {
          name = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1024).inv()
        }
        11 -> openingHours = this.nullableOpeningHoursAdapter.fromJson(reader)
        12 -> geometry = this.nullableGeometryAdapter.fromJson(reader)
        13 -> {
          vicinity = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("vicinity", "vicinity", reader)
          mask0 = mask0 and (8192).inv()
        }
        14 -> {
          id = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (16384).inv()
        }
        15 -> {
          adrAddress = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("adrAddress", "adr_address", reader)
          mask0 = mask0 and (32768).inv()
        }
        16 -> plusCode = this.nullablePlusCodeAdapter.fromJson(reader)
        17 -> {
          formattedPhoneNumber = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("formattedPhoneNumber", "formatted_phone_number", reader)
          mask0 = mask0 and (131072).inv()
        }
        18 -> {
          internationalPhoneNumber = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("internationalPhoneNumber", "international_phone_number", reader)
          mask0 = mask0 and (262144).inv()
        }
        19 -> {
          placeId = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("placeId", "place_id", reader)
          mask0 = mask0 and (524288).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -976796 is -1 with the fourteen required bits cleared
    // (1+2+8+16+128+256+512+1024+8192+16384+32768+131072+262144+524288 = 976795), so this branch
    // runs only when every required key was present and each !! holds.
    if (mask0 == -976796) {
      return Result(
        utcOffset!!,
        formattedAddress!!,
        types,
        website!!,
        icon!!,
        addressComponents,
        photos,
        url!!,
        reference!!,
        scope!!,
        name!!,
        openingHours,
        geometry,
        vicinity!!,
        id!!,
        adrAddress!!,
        plusCode,
        formattedPhoneNumber!!,
        internationalPhoneNumber!!,
        placeId!!
      )
    } else {
      // Otherwise the synthetic constructor is used. It takes the twenty properties, the int mask
      // and a marker parameter, and Kotlin fills each parameter whose mask bit is still set from
      // its declared default.
      val localConstructorRef = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, OpeningHours::class.java, Geometry::class.java,
          String::class.java, String::class.java, String::class.java, PlusCode::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // The trailing null fills the marker parameter; a placeholder passed for an absent key is
      // ignored because its bit is still set.
      return localConstructorRef.newInstance(
        utcOffset,
        formattedAddress,
        types,
        website,
        icon,
        addressComponents,
        photos,
        url,
        reference,
        scope,
        name,
        openingHours,
        geometry,
        vicinity,
        id,
        adrAddress,
        plusCode,
        formattedPhoneNumber,
        internationalPhoneNumber,
        placeId,
        mask0, 
        /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * A null Result is rejected rather than written as JSON null; callers that need null must wrap
   * the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Properties are written in the same order as the options list, using the same sub-adapters as
    // fromJson.
    writer.name("utc_offset")
    this.intAdapter.toJson(writer, value_.utcOffset)
    writer.name("formatted_address")
    this.stringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("types")
    this.nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.name("website")
    this.stringAdapter.toJson(writer, value_.website)
    writer.name("icon")
    this.stringAdapter.toJson(writer, value_.icon)
    writer.name("address_components")
    this.nullableListOfAddressComponentsItemAdapter.toJson(writer, value_.addressComponents)
    writer.name("photos")
    this.nullableListOfPhotosItemAdapter.toJson(writer, value_.photos)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("reference")
    this.stringAdapter.toJson(writer, value_.reference)
    writer.name("scope")
    this.stringAdapter.toJson(writer, value_.scope)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("opening_hours")
    this.nullableOpeningHoursAdapter.toJson(writer, value_.openingHours)
    writer.name("geometry")
    this.nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("vicinity")
    this.stringAdapter.toJson(writer, value_.vicinity)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("adr_address")
    this.stringAdapter.toJson(writer, value_.adrAddress)
    writer.name("plus_code")
    this.nullablePlusCodeAdapter.toJson(writer, value_.plusCode)
    writer.name("formatted_phone_number")
    this.stringAdapter.toJson(writer, value_.formattedPhoneNumber)
    writer.name("international_phone_number")
    this.stringAdapter.toJson(writer, value_.internationalPhoneNumber)
    writer.name("place_id")
    this.stringAdapter.toJson(writer, value_.placeId)
    writer.endObject()
  }
}
