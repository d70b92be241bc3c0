/*
 * Converts PopInitSchema to and from JSON, reading only the popId key and skipping all others. A
 * one-bit mask records whether popId was present. That bit chooses between the primary constructor
 * and a reflective defaults constructor that is cached after its first lookup.
 */
package com.pelderio.carrepo.models.connectivity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopInitSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<PopInitSchema>() {

    private val options = JsonReader.Options.of("popId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "popId"
        )

    @Volatile
    private var constructorRef: Constructor<PopInitSchema>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
            .append("PopInitSchema")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PopInitSchema {
        return reader.run {
            beginObject()
            var lowerCaseId: String? = null
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        lowerCaseId = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Example: {"popId":"a"} clears bit 0, so mask0 is -0x2 and the primary constructor
            // gets "a". With {} mask0 stays -1, and the defaults constructor applies popId's
            // default of null. An explicit JSON null also takes the primary path.
            when {
                mask0 == -0x2 -> {
                    PopInitSchema(lowerCaseId)
                }
                else -> (
                    constructorRef
                        ?: PopInitSchema::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            constructorRef = it
                        }
                ).newInstance(
                    lowerCaseId,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Rejects a null value instead of writing JSON null; popId is always named, and whether a null
     * value appears depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: PopInitSchema?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.run {
            beginObject()
            name("popId")
            nullableStringAdapter.toJson(this, value_.popId)
            endObject()
        }
    }
}
