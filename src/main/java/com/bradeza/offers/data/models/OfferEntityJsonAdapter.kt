/*
 * Converts OfferEntity to and from JSON objects by hand with Moshi. fromJson reads keys in any
 * order, matches each against a fixed name table, decodes the value with the adapter for its type
 * and clears that field's bit in an int mask. After the object ends, the mask decides between
 * calling the OfferEntity constructor directly and calling, through reflection, the Kotlin
 * constructor that fills in defaults for fields the JSON lacked. That reflective constructor is
 * looked up once and kept in constructorRef, and toJson writes every field in declaration order.
 */
package com.bradeza.offers.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferEntityJsonAdapter(
  moshi: Moshi
  ) : JsonAdapter<OfferEntity>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson test, so inserting or reordering a name here shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerId", "personId", "vin", "assets",
        "code", "eligibilityDescription", "endDate", "label", "labelRedirectButton", "legalDescription",
        "marketingDescription", "offerRedirectUrl", "startDate", "weight", "lastDataUpdate",
        "lastUpdateCacheInMilli")

    /**
     * Used only for offerId, which has no default and may not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "offerId")

    /**
     * Shared by every optional String field in both directions, and it gives null for a JSON null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "personId")

    private val nullableListOfNullableAssetAdapter: JsonAdapter<List<Asset?>?> =
        moshi.adapter<List<Asset?>?>(Types.newParameterizedType(List::class.java, Asset::class.java),
        emptySet(), "assets")

    /**
     * Uses the boxed Integer type, so a JSON null for weight yields null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "weight")

    /**
     * This is the primitive long adapter, and fromJson still throws when it returns null, so a
     * JSON null for lastUpdateCacheInMilli is rejected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "lastUpdateCacheInMilli")

    @Volatile
    private var constructorRef: Constructor<OfferEntity>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(OfferEntity)")
    }

    /**
     * Throws unless offerId is present and non-null, and lastUpdateCacheInMilli may be absent but
     * not null. Unknown names are skipped, and when a name repeats the last value wins because
     * each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): OfferEntity? {
        var offerId: String? = null
        var personId: String? = null
        var vin: String? = null
        var assets: List<Asset?>? = null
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
        // Only a placeholder: if the key is missing, bit 15 stays set and the defaults constructor
        // substitutes the current time.
        var lastUpdateCacheInMilli: Long = 0
        // -1 sets all 32 bits, one per parameter position, each meaning use the default, and a
        // present key clears its bit. Bit 0 (offerId) is never cleared because offerId has no
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, so the name and its value are stepped
                    // over without decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    offerId = stringAdapter.fromJson(reader)
                    if (offerId == null) {
                        throw Util.unexpectedNull("offerId", "offerId", reader)
                    }
                }
                1 -> {
                    personId = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFD is all ones except bit 1, so this marks personId, the second
                    // parameter, as supplied. Each later branch clears the bit one higher than the
                    // branch before it.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    assets = nullableListOfNullableAssetAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    eligibilityDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    labelRedirectButton = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    legalDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    marketingDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    offerRedirectUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    lastDataUpdate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    lastUpdateCacheInMilli = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdateCacheInMilli",
                        "lastUpdateCacheInMilli", reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
            }
        }
        reader.endObject()
        // Once all fifteen optional keys are read, bits 1 to 15 are clear and only bit 0 and bits
        // 16 to 31 remain, which is exactly 0xFFFF0001. A missing optional key leaves its bit set
        // and sends control to the reflective branch; for example, JSON without vin leaves bit 2
        // set, giving 0xFFFF0005.
        if (mask == 0xFFFF0001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return OfferEntity(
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
                lastDataUpdate = lastDataUpdate,
                lastUpdateCacheInMilli = lastUpdateCacheInMilli
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for the defaults
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<OfferEntity>? = this.constructorRef
            if (localConstructor == null) {
                // The sixteen declared parameter types, then an int for the mask and the marker
                // type. This list must match the data class's parameters exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = OfferEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments whose mask bit is set are replaced by the constructor's defaults, so a
            // missing personId becomes "" while an explicit JSON null stays null. The trailing
            // null fills the marker parameter.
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
                lastUpdateCacheInMilli,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferEntity?) {
        // Writing a null OfferEntity needs the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value goes to its adapter even when it is null, and whether nulls then appear in
        // the output depends on the writer's serializeNulls setting.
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
        writer.name("lastUpdateCacheInMilli")
        // The cache timestamp is written as well, so reading this JSON back keeps the stored time
        // instead of taking the current one.
        longAdapter.toJson(writer, value_.lastUpdateCacheInMilli)
        writer.endObject()
    }

}
