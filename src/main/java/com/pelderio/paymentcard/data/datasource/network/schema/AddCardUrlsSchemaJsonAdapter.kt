/*
 * Moshi adapter for AddCardUrlsSchema where worldPayWebViewUrl is required and orderCode may be
 * absent. Reading tracks whether orderCode appeared in a bit mask. If it was seen, the plain
 * constructor is used; otherwise a cached reflected constructor fills in the default. Writing
 * always emits both keys.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AddCardUrlsSchema].
 */
public class AddCardUrlsSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCardUrlsSchema>() {
    @Volatile
    private var constructorRef: Constructor<AddCardUrlsSchema>? = null

    /**
     * Indices 0 and 1 in this list are the branch numbers used in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "orderCode",
    "worldPayWebViewUrl"
)

    /**
     * One String adapter serves both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderCode"
    )

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(AddCardUrlsSchema)")
    }

    public override fun fromJson(reader: JsonReader): AddCardUrlsSchema {
        reader.beginObject()
        var orderCode: String? = null
        var worldPayWebViewUrl: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderCode", "orderCode", reader)
                    // Only orderCode owns a mask bit, because only it has a default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // No bit is cleared here; this property has no default, and its absence is
                    // caught after the loop.
                    worldPayWebViewUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("worldPayWebViewUrl", "worldPayWebViewUrl", reader)
                }
            }
        }
        reader.endObject()
        // A mask of -2 means orderCode was read, and a JSON null would already have thrown, so the
        // cast holds; worldPayWebViewUrl is checked separately.
        if (mask0 == -2) {
            return AddCardUrlsSchema(
                    orderCode = orderCode as String,
                    worldPayWebViewUrl = worldPayWebViewUrl ?:
                            throw Util.missingProperty("worldPayWebViewUrl", "worldPayWebViewUrl", reader)
            )
        }
        // Missing properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<AddCardUrlsSchema> = this.constructorRef
                ?: AddCardUrlsSchema::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // A mask of -1 here means orderCode was absent, so the constructor substitutes an empty
        // string; a missing worldPayWebViewUrl still throws before the call.
        return localConstructor.newInstance(
                orderCode,
                worldPayWebViewUrl ?:
                        throw Util.missingProperty("worldPayWebViewUrl", "worldPayWebViewUrl", reader),
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, lhs: AddCardUrlsSchema?) {
        if (lhs == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderCode")
        stringAdapter.toJson(writer, lhs.orderCode)
        writer.name("worldPayWebViewUrl")
        stringAdapter.toJson(writer, lhs.worldPayWebViewUrl)
        writer.endObject()
    }
}
