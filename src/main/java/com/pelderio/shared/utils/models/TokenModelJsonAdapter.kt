/*
 * Reads and writes TokenModel as a JSON object with Moshi's streaming JsonReader and JsonWriter.
 * fromJson matches each key against a fixed options list and decodes the value with a shared
 * nullable adapter. It also clears one bit in a mask for every known key it reads, and skips
 * unknown keys. The mask then decides between calling the primary constructor and a defaults
 * constructor that is found by reflection and cached. toJson writes all seven keys in a fixed
 * order and passes null values to the nullable adapters.
 */
package com.pelderio.shared.utils.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("UNNECESSARY_SAFE_CALL")
class TokenModelJsonAdapter (
        moshi: Moshi
) : JsonAdapter<TokenModel>() {
    /**
     * This constructor is looked up on first need; Volatile makes the stored reference visible to
     * other threads, and if two threads race, both simply repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TokenModel>? = null
    /**
     * The order matters, because selectName returns the index of the matched name in this list and
     * the when branches below switch on those indices.
     */
    private val options = JsonReader.Options.of(
        "apiKey",
        "data.gigyaDataCenter",
        "data.personId",
        "exp",
        "iat",
        "iss",
        "sub",
    )
    /**
     * One String adapter is shared by all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "apiKey")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "exp")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "iat")
    override fun fromJson(reader: JsonReader): TokenModel? {
        var apiKey: String? = null
        var dataGigyaDataCenter: String? = null
        var dataPersonId: String? = null
        var exp: Long? = null
        var iat: Int? = null
        var iss: String? = null
        var sub: String? = null
        // Starts with every bit set, and bit i is cleared when option i is read, so the low seven
        // bits track the seven properties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so that the reader moves on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    apiKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dataGigyaDataCenter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dataPersonId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    exp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    iat = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    iss = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly
        return if (mask0 == 0xffffff80.toInt()) {
            TokenModel(
                apiKey,
                dataGigyaDataCenter,
                dataPersonId,
                exp,
                iat,
                iss,
                sub,
            )
        } else {
            // For example, if only apiKey and exp are present, bits 0 and 3 are cleared and mask0
            // is 0xfffffff6, not 0xffffff80. This constructor receives the mask so that properties
            // whose bits are still set take their defaults. Its trailing Int and marker parameters
            // match the one Kotlin generates for default arguments.
            val localConstructor = constructorRef
                    ?: TokenModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                apiKey,
                dataGigyaDataCenter,
                dataPersonId,
                exp,
                iat,
                iss,
                sub,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, model: TokenModel?) {
        if (model == null) {
            // A null model fails before anything is written, so the writer is left unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiKey")
        nullableStringAdapter.toJson(writer, model.apiKey)
        writer.name("data.gigyaDataCenter")
        nullableStringAdapter.toJson(writer, model.dataGigyaDataCenter)
        writer.name("data.personId")
        nullableStringAdapter.toJson(writer, model.dataPersonId)
        writer.name("exp")
        nullableLongAdapter.toJson(writer, model.exp)
        writer.name("iat")
        nullableIntAdapter.toJson(writer, model.iat)
        writer.name("iss")
        nullableStringAdapter.toJson(writer, model.iss)
        writer.name("sub")
        nullableStringAdapter.toJson(writer, model.sub)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("TokenModel").append(')')
        }
    }
}
