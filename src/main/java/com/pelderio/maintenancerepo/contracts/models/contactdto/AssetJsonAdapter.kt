/*
 * Moshi adapter that reads and writes Asset objects field by field. fromJson matches each key
 * against options by index and hands its value to a nested string or list-of-Rendition adapter. It
 * also records in a bit mask which keys it saw. toJson writes all three keys in a fixed order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Asset>() {
    /**
     * The order fixes the indices that selectName returns: 0 is assetRole, 1 is assetType and 2 is
     * renditions, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetRole", "assetType", "renditions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assetRole")

    private val nullableListOfNullableRenditionAdapter: JsonAdapter<List<Rendition>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Rendition::class.java),
            emptySet(),
            "renditions"
        )

    /**
     * Caches the reflective constructor for the defaults path so it is looked up once and then
     * reused. It is volatile so that one thread's lookup is visible to others, though two threads
     * may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Asset>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(Asset)")
    }

    override fun fromJson(reader: JsonReader): Asset? {
        var assetRole: String? = null
        var assetType: String? = null
        var renditions: List<Rendition>? = null
        // each read field clears its bit; -8 means all three were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assetRole = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    assetType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    renditions = nullableListOfNullableRenditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // When every bit has been cleared, the plain constructor is used. Otherwise some bits stay
        // set; for example, reading only assetRole gives mask -2, leaving bits 1 and 2 set.
        if (mask0 == -8) {
             return Asset(
                 assetRole,
                 assetType,
                 renditions
             )
        } else {
            // Kotlin's default-argument constructor takes the three values, the mask and a marker.
            // Each set bit makes its parameter take the declared default, which here is null.
            val localConstructor = constructorRef ?: Asset::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                assetRole,
                assetType,
                renditions,
                mask0,
                null
            )
        }

    }

    override fun toJson(
        writer: JsonWriter,
        value: Asset?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("assetRole")
        nullableStringAdapter.toJson(writer, value.assetRole)
        writer.name("assetType")
        nullableStringAdapter.toJson(writer, value.assetType)
        writer.name("renditions")
        nullableListOfNullableRenditionAdapter.toJson(writer, value.renditions)
        writer.endObject()
    }


}
