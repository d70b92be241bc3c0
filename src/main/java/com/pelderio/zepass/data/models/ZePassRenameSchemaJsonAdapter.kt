/*
 * Reads and writes ZePassRenameSchema as a JSON object with four string keys through Moshi.
 * fromJson matches each key against the options table and reads its value with the shared string
 * adapter. Each key found clears one bit of a mask. The mask then decides between calling the
 * constructor directly and calling the defaults constructor reached by reflection, whose lookup is
 * cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZePassRenameSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ZePassRenameSchema>() {
    /**
     * The order of these names fixes the indices returned by selectName, so it must match the when
     * branches and their mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zePassId",
            "evcoId", "associatedCreditCardId", "zePassLabel")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "zePassId")

    /**
     * Holds the reflected defaults constructor after its first lookup; volatile makes a stored
     * value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ZePassRenameSchema>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZePassRenameSchema)"


    override fun fromJson(reader: JsonReader): ZePassRenameSchema {
        var zePassId: String? = null
        var evcoId: String? = null
        var associatedCreditCardId: String? = null
        var zePassLabel: String? = null
        // All bits start set, and each key read clears its bit (1, 2, 4, 8), so a bit still set
        // later marks a parameter the JSON did not supply.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is not stored but rejected with the exception from
                    // Util.unexpectedNull, which names the property and the reader path.
                    zePassId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("zePassId", "zePassId",
                                    reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    evcoId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("evcoId", "evcoId",
                                    reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    associatedCreditCardId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("associatedCreditCardId",
                                    "associatedCreditCardId", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    zePassLabel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("zePassLabel",
                                    "zePassLabel", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // This is reached only when all four keys were read: -1 with its low four bits cleared is
        // -16.
        if (mask == -16) {
            return ZePassRenameSchema(
                    zePassId = zePassId as String,
                    evcoId = evcoId as String,
                    associatedCreditCardId = associatedCreditCardId as String,
                    zePassLabel = zePassLabel as String)
        } else {
            // Example: JSON with only zePassId and evcoId leaves mask -4; passing it to the
            // constructor that takes the Int mask and marker lets the class's default-argument
            // handling fill the parameters whose bits 4 and 8 are still set.
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
            ZePassRenameSchema::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            return localConstructor.newInstance(zePassId, evcoId, associatedCreditCardId, zePassLabel,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ZePassRenameSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zePassId")
        stringAdapter.toJson(writer, value.zePassId)
        writer.name("evcoId")
        stringAdapter.toJson(writer, value.evcoId)
        writer.name("associatedCreditCardId")
        stringAdapter.toJson(writer, value.associatedCreditCardId)
        writer.name("zePassLabel")
        stringAdapter.toJson(writer, value.zePassLabel)
        writer.endObject()
    }
}
