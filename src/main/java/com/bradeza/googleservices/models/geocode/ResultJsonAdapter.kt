/*
 * Reads and writes Result as a JSON object with Moshi, delegating each field to an adapter fetched
 * once when this adapter is built. fromJson collects fields into nullable locals and tracks in a
 * bit mask which defaulted properties were present. After endObject it calls the primary
 * constructor when both lists were supplied. Otherwise it falls back to Kotlin's synthetic default
 * constructor, looked up by reflection and cached in constructorRef. placeId must be present and
 * non-null on both paths, and toJson writes all five keys in declaration order.
 */
package com.bradeza.googleservices.models.geocode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    /**
     * Positions 0 through 4 here are the branch numbers used in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_components",
        "formatted_address", "geometry", "place_id", "types")

    /**
     * Built with Types.newParameterizedType so Moshi sees List<AddressComponent> rather than a raw
     * List.
     */
    private val listOfAddressComponentAdapter: JsonAdapter<List<AddressComponent>> =
        moshi.adapter<List<AddressComponent>>(
        Types.newParameterizedType(List::class.java, AddressComponent::class.java),
        emptySet(), "addressComponents")

    /**
     * Nullable adapter: a JSON null yields null instead of throwing, which matches
     * formattedAddress being optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "formattedAddress")

    private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter<Geometry?>(Geometry::class.java,
        emptySet(), "geometry")

    /**
     * Non-null String adapter for placeId; fromJson treats a null result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "placeId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "types")

    // Cached synthetic constructor used when defaults must be applied.
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    /**
     * The capacity 28 is the exact length of "GeneratedJsonAdapter(Result)": 21 + 6 + 1.
     */
    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Result")
                .append(')') }

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): Result {
        var addressComponents: List<AddressComponent>? = null
        var formattedAddress: String? = null
        var geometry: Geometry? = null
        var placeId: String? = null
        var types_: List<String>? = null
        // Bits cleared for properties that were present; set bits select the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressComponents = listOfAddressComponentAdapter.fromJson(reader) ?: throw
                        unexpectedNull("addressComponents", "address_components", reader)
                    // Bit 0 stands for addressComponents, the first constructor parameter;
                    // clearing it tells the synthetic constructor to use the parsed list instead
                    // of the empty default.
                    mask0 = mask0 and 0x1.inv()
                }

                // A missing or null formatted_address leaves null here, and no mask bit is cleared
                // because this parameter has no default.
                1 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                2 -> geometry = nullableGeometryAdapter.fromJson(reader)
                3 -> placeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("placeId",
                    "place_id", reader)

                4 -> {
                    types_ = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("types_",
                        "types", reader)
                    // Bit 4 (0x10) stands for types, the fifth constructor parameter.
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -18 is -1 with bits 0 and 4 cleared (-1 and ~1 = -2, then -2 and ~16 = -18). It means
        // both lists were read, so the casts below cannot see null and no defaults are needed.
        if (mask0 == -18) {
            return Result(
                addressComponents = addressComponents as List<AddressComponent>,
                formattedAddress = formattedAddress,
                geometry = geometry,
                placeId = placeId ?: throw missingProperty("placeId", "place_id", reader),
                types = types_ as List<String>
            )
        } else {
            // The synthetic constructor takes the five properties, then the int mask and a marker
            // argument. It is looked up once and reused, though two threads reaching this line
            // together may each do the lookup before a reference is stored.
            val localConstructor: Constructor<Result> = this.constructorRef
                ?: Result::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    Geometry::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent lists are passed as null here, and the set bit for each makes the constructor
            // substitute its empty ArrayList default. For example, JSON holding only place_id
            // leaves mask0 at -1, so both lists are defaulted. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                addressComponents,
                formattedAddress,
                geometry,
                placeId ?: throw missingProperty("placeId", "place_id", reader),
                types_,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_components")
        listOfAddressComponentAdapter.toJson(writer, value_.addressComponents)
        writer.name("formatted_address")
        // Nulls for formatted_address and geometry go through the nullable adapters rather than
        // throwing.
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
