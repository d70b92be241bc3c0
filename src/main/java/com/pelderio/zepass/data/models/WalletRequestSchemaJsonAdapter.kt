/*
 * Maps WalletRequestSchema to and from JSON with the single key "FundingProviderName", matched
 * exactly, so "fundingProviderName" is ignored. fromJson clears bit 0 of the mask when the key is
 * read. If the key is missing, it builds the object through the cached defaults constructor.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletRequestSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<WalletRequestSchema>() {
    private val options = JsonReader.Options.of("FundingProviderName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fundingProviderName")

    @Volatile
    private var constructorRef: Constructor<WalletRequestSchema>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WalletRequestSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletRequestSchema {
        var fundingProviderName: String? = null
        // Each bit cleared marks a property that was read; unread ones fall back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the last value wins.
                    fundingProviderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the only property was read, so the plain constructor can be used.
        return if (mask == 0xfffffffe.toInt()) {
            WalletRequestSchema(fundingProviderName)
        } else {
            val localConstructor = constructorRef ?: WalletRequestSchema::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter of the defaults constructor; mask -1
            // marks fundingProviderName as defaulted.
            localConstructor.newInstance(fundingProviderName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WalletRequestSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FundingProviderName")
        nullableStringAdapter.toJson(writer, value_.fundingProviderName)
        writer.endObject()
    }
}
