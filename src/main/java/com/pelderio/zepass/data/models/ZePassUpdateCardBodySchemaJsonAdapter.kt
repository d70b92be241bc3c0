/*
 * Reads and writes ZePassUpdateCardBodySchema as a two-key JSON object through Moshi. fromJson
 * clears bit 1 or bit 2 of a mask for each key it reads. It then builds the object directly when
 * both keys were present, or through a cached reflected defaults constructor when one is missing.
 * toJson writes both keys in turn.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZePassUpdateCardBodySchemaJsonAdapter(moshi: Moshi) :
        JsonAdapter<ZePassUpdateCardBodySchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zePassId",
            "associatedCreditCardId")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "zePassId")

    @Volatile
    private var constructorRef: Constructor<ZePassUpdateCardBodySchema>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZePassUpdateCardBodySchema)"


    override fun fromJson(reader: JsonReader): ZePassUpdateCardBodySchema {
        var zePassId: String? = null
        var associatedCreditCardId: String? = null
        // An empty object {} leaves mask at -1, so both fields come from the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    zePassId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    associatedCreditCardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys appeared, even if their values
        // were JSON null.
        if (mask == -4) {
            return ZePassUpdateCardBodySchema(
                    zePassId = zePassId,
                    associatedCreditCardId = associatedCreditCardId)
        } else {
            // Example: with only "zePassId" present the mask is -2; bit 2 is still set, which
            // marks associatedCreditCardId for its default null.
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
            ZePassUpdateCardBodySchema::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            return localConstructor.newInstance(zePassId, associatedCreditCardId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ZePassUpdateCardBodySchema?) {
        if (value == null) {
            // A null top-level value is refused here; Moshi's nullSafe() wrapper handles it before
            // this adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zePassId")
        nullableStringAdapter.toJson(writer, value.zePassId)
        writer.name("associatedCreditCardId")
        nullableStringAdapter.toJson(writer, value.associatedCreditCardId)
        writer.endObject()
    }
}
