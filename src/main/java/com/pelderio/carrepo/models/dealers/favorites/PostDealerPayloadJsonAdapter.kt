/*
 * Converts PostDealerPayload to and from a JSON object. Reading matches names through an options
 * table, decodes values with non-null adapters, and skips unknown keys. Each key that is seen
 * clears one bit in a mask. When all four keys arrive, the primary constructor is called;
 * otherwise a cached reflective call to the defaults constructor fills in the missing fields.
 * Writing emits the four keys in a fixed order.
 */
package com.pelderio.carrepo.models.dealers.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostDealerPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PostDealerPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dealerName", "dealerId",
        "updateAllDealers", "brand",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "dealerName",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "updateAllDealers",
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PostDealerPayload")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PostDealerPayload {
        // Starts at false rather than null, so the defaults constructor below never receives null
        // for its primitive boolean slot when the key is absent. The mask bit, not this value, is
        // what makes the constructor use the default.
        var updateAllDealers: Boolean? = false
        reader.beginObject()

        var dealerName: String? = null
        var dealerId: String? = null
        var brand: String? = null

        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here through Util.unexpectedNull instead of
                    // falling back to the default, which only covers a missing key.
                    dealerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dealerName", "dealerName", reader,
                    )

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    dealerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dealerId", "dealerId", reader,
                    )

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    updateAllDealers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updateAllDealers", "updateAllDealers", reader,
                    )

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brand", "brand", reader,
                    )

                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -16 only when all four bits were cleared, so every local holds a non-null value
        // and the casts and the !! cannot fail.
        if (mask0 == -16) {
            return PostDealerPayload(
                dealerName = dealerName as String,
                dealerId = dealerId as String,
                updateAllDealers = updateAllDealers!!,
                brand = brand as String,
            )
        } else {
            // Example: a body with only dealerId gives mask0 = -1 & ~2 = -3. The constructor then
            // uses the defaults for dealerName, updateAllDealers and brand, and ignores the nulls
            // passed for those strings.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<PostDealerPayload> = this.constructorRef ?: PostDealerPayload::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                dealerName, dealerId, updateAllDealers, brand,
                mask0, /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Filled by the branch above on first use and reused afterwards; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PostDealerPayload>? = null

    /**
     * Every property is non-null, so each of the four keys is written with a real value.
     */
    override fun toJson(writer: JsonWriter, value_: PostDealerPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dealerName")
        stringAdapter.toJson(writer, value_.dealerName)
        writer.name("dealerId")
        stringAdapter.toJson(writer, value_.dealerId)
        writer.name("updateAllDealers")
        booleanAdapter.toJson(writer, value_.updateAllDealers)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }
}
