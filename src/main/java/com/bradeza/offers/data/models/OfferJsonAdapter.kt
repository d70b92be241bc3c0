/*
 * Converts between JSON objects and Offer values with Moshi, handing string, Asset list and
 * integer values to adapters obtained from the Moshi instance. Reading matches each key against a
 * fixed option list, keeps the value in a local, and clears that key's bit in an integer mask; the
 * Offer is built only after the object ends. When every optional key was seen, the primary
 * constructor is called directly. Otherwise a constructor that also takes the mask is called by
 * reflection and cached in a volatile field after its first lookup. Writing emits the fifteen
 * names in the same order as the option list.
 */
package com.bradeza.offers.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Offer].
 */
class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {

  /**
   * The position of each name here is the index selectName returns and the branch number in
   * fromJson, and optional name i owns bit i of the mask, so reordering this list means
   * renumbering the branches and the mask constants together.
   */
  private val options = JsonReader.Options.of(
      "offerId",
      "personId",
      "vin",
      "assets",
      "code",
      "eligibilityDescription",
      "endDate",
      "label",
      "labelRedirectButton",
      "legalDescription",
      "marketingDescription",
      "offerRedirectUrl",
      "startDate",
      "weight",
      "lastDataUpdate"
  )

  /**
   * Used only for offerId, where a JSON null read through it is turned into an error instead of
   * being stored.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "offerId")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      emptySet(), "personId")

  private val nullableListOfNullableAssetAdapter = moshi.adapter<List<Asset>?>(
      Types.newParameterizedType(List::class.java, Asset::class.java), emptySet(), "assets")

  /**
   * The boxed Integer class is requested so that a JSON null for weight reads as Kotlin null
   * instead of failing as a primitive int.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "weight")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Offer").append(')') }

  /**
   * Holds the mask-taking constructor after its first lookup; concurrent first calls may each look
   * it up and store it, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Offer>? = null

  override fun fromJson(reader: JsonReader): Offer {
    var offerId: String? = null
    var personId: String? = null
    var vin: String? = null
    var assets: List<Asset>? = null
    var code: String? = null
    var eligibilityDescription: String? = null
    var endDate: String? = null
    var label: String? = null
    var labelRedirectButton: String? = null
    var legalDescription: String? = null
    var marketingDescription: String? = null
    var offerRedirectUrl: String? = null
    var startDate: String? = null
    var weight: Int? = null
    var lastDataUpdate: String? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    // Keys may arrive in any order, and a key seen twice keeps its last value while its mask bit
    // simply stays cleared.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // offerId is the only key that rejects an explicit null; its bit 0 is never cleared, so it
        // never affects which constructor is chosen.
        0 -> offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
            "offerId", reader)
        1 -> {
          personId = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the property ends up null instead of
          // taking the constructor's default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          vin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          assets = nullableListOfNullableAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eligibilityDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          labelRedirectButton = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          legalDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          marketingDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          offerRedirectUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          lastDataUpdate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // whole value must be skipped to keep the reader aligned with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties present: the primary constructor can be used directly
    if (mask0 == 0xffff8001.toInt()) {
      // Clearing bits 1 through 14 of -1 leaves bit 0 and bits 15 to 31 set, which is exactly
      // 0xffff8001; a missing offerId still throws here, after the object has been fully read.
      return Offer(
          offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
          personId = personId,
          vin = vin,
          assets = assets,
          code = code,
          eligibilityDescription = eligibilityDescription,
          endDate = endDate,
          label = label,
          labelRedirectButton = labelRedirectButton,
          legalDescription = legalDescription,
          marketingDescription = marketingDescription,
          offerRedirectUrl = offerRedirectUrl,
          startDate = startDate,
          weight = weight,
          lastDataUpdate = lastDataUpdate)
    }
    // On this path a set mask bit asks the constructor for that parameter's default; for example,
    // JSON holding only offerId and vin gives mask 0xfffffffb, so vin is passed through and every
    // other optional property takes its default.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The parameter types must mirror the fifteen properties in declaration order, followed by
      // the primitive int mask and the marker type; any mismatch makes the lookup throw
      // NoSuchMethodException.
      localConstructor = Offer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@OfferJsonAdapter.constructorRef = this
      }
    }
    // The marker argument is always null, and offerId is checked here as well, so a missing
    // offerId fails the same way on both construction paths.
    return localConstructor.newInstance(
        offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        personId,
        vin,
        assets,
        code,
        eligibilityDescription,
        endDate,
        label,
        labelRedirectButton,
        legalDescription,
        marketingDescription,
        offerRedirectUrl,
        startDate,
        weight,
        lastDataUpdate,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: Offer?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Every name is written even when its value is null; whether those null entries reach the
    // output depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("offerId")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("personId")
    nullableStringAdapter.toJson(writer, value_.personId)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value_.vin)
    writer.name("assets")
    nullableListOfNullableAssetAdapter.toJson(writer, value_.assets)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("eligibilityDescription")
    nullableStringAdapter.toJson(writer, value_.eligibilityDescription)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("labelRedirectButton")
    nullableStringAdapter.toJson(writer, value_.labelRedirectButton)
    writer.name("legalDescription")
    nullableStringAdapter.toJson(writer, value_.legalDescription)
    writer.name("marketingDescription")
    nullableStringAdapter.toJson(writer, value_.marketingDescription)
    writer.name("offerRedirectUrl")
    nullableStringAdapter.toJson(writer, value_.offerRedirectUrl)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.name("lastDataUpdate")
    nullableStringAdapter.toJson(writer, value_.lastDataUpdate)
    writer.endObject()
  }
}
