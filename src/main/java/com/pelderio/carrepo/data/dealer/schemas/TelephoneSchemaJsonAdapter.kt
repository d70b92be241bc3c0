/*
 * Converts TelephoneSchema to and from JSON objects with the keys type and value through a Moshi
 * String adapter. fromJson rejects an explicit JSON null for either key and tracks the keys it saw
 * in a bit mask. When a key is missing it falls back to the reflected defaults constructor, so
 * that field becomes an empty string. toJson writes both keys in order and rejects a null schema.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TelephoneSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TelephoneSchema>() {

    /**
     * Filled on the first fromJson that meets a missing key and reused afterwards; concurrent
     * first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TelephoneSchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(TelephoneSchema)")
        }
    }

    override fun fromJson(reader: JsonReader): TelephoneSchema {
        return reader.run {
            beginObject()

            var type: String? = null
            var value: String? = null
            var mask = -1

            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // An explicit JSON null throws here: unexpectedNull builds the exception
                        // naming the property and the JSON key, while a missing key instead falls
                        // back to the default.
                        type = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                this
                        )
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        value = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                this
                        )
                        mask = mask and 2.inv()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // Mask -4 means both keys were read, and each read either stored a non-null string or
            // threw, so the casts hold. Example: an object with only type leaves mask -2, and
            // value becomes an empty string through the default.
            if (mask == -4) {
                TelephoneSchema(
                        type = type as String,
                        value = value as String
                )
            } else {
                // Some fields were absent: use the synthetic defaults constructor with the mask
                val localConstructor = constructorRef ?: TelephoneSchema::class.java
                        .getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                        .also { constructorRef = it }
                // The trailing null fills the marker parameter; mask tells the constructor which
                // arguments to replace with their defaults.
                localConstructor.newInstance(type, value, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TelephoneSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("type")
            stringAdapter.toJson(this, value_.type)
            name("value")
            stringAdapter.toJson(this, value_.value)
            endObject()
        }
    }
}
