/*
 * Reads and writes ConnectedDriverSchema as a JSON object with the keys role, createdDate and
 * lastModifiedDate, using one nullable String adapter for all three. fromJson clears one bit of
 * mask0 for each key it reads. Once the object ends, it calls the ordinary constructor if all
 * three keys appeared, or else a cached reflective constructor that receives the mask. toJson
 * writes all three keys in that same order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConnectedDriverSchemaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConnectedDriverSchema>() {
    /**
     * The index of each name here is the value selectName returns and the case that handles it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("role", "createdDate", "lastModifiedDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "role")

    /**
     * It is filled on the first parse that has missing keys and reused after that; Volatile makes
     * a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConnectedDriverSchema>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConnectedDriverSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectedDriverSchema {
        var role: String? = null
        var createdDate: String? = null
        var lastModifiedDate: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    lastModifiedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, which means every key was read; for JSON holding
        // only role, the mask is 0xfffffffe and this test fails.
        if (mask0 == 0xfffffff8.toInt()) {
            return ConnectedDriverSchema(
                    role = role,
                    createdDate = createdDate,
                    lastModifiedDate = lastModifiedDate
            )
        } else {
            // Missing properties: use the synthetic constructor so their defaults apply
            val localConstructor: Constructor<ConnectedDriverSchema> =
                this.constructorRef ?:
                ConnectedDriverSchema::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // defaults, here bits 1 and 2 in the role-only example; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    role,
                    createdDate,
                    lastModifiedDate,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConnectedDriverSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("lastModifiedDate")
        nullableStringAdapter.toJson(writer, value.lastModifiedDate)
        writer.endObject()
    }
}
