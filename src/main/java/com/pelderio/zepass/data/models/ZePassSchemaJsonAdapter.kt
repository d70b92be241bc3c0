/*
 * Reads and writes ZePassSchema as a JSON object through Moshi, with seven nullable string keys
 * and one boolean key. fromJson walks the object once and dispatches each recognised key, by its
 * index in options, to the shared string adapter or the boolean adapter. Each key read clears that
 * key's bit in a mask. If every key was seen, it calls the primary constructor; otherwise it hands
 * the mask to a reflected defaults constructor cached in constructorRef, so missing keys take the
 * class's defaults. toJson writes all eight keys in the same order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZePassSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ZePassSchema>() {
    /**
     * The index of each name here is the branch number in fromJson and the power of two cleared in
     * the mask, so a reordering must change all three together; the key "associatedVoucher" fills
     * associatedVoucherCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("associatedCreditCardId",
            "createdDate", "evcoId", "lastModifiedDate", "zePassId", "zePassLabel",
            "associatedVoucher", "disabled")


    /**
     * One adapter serves all seven string fields, and it accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "associatedCreditCardId")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "disabled")

    @Volatile
    private var constructorRef: Constructor<ZePassSchema>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZePassSchema)"


    override fun fromJson(reader: JsonReader): ZePassSchema {
        var associatedCreditCardId: String? = null
        var createdDate: String? = null
        var evcoId: String? = null
        var lastModifiedDate: String? = null
        var zePassId: String? = null
        var zePassLabel: String? = null
        var associatedVoucherCode: String? = null
        // This false is only a placeholder: if the key is absent, bit 0x80 stays set and the
        // constructor default true replaces it.
        var disabled: Boolean? = false
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed together with their values so parsing can
                    // continue; a known key that appears twice simply overwrites the earlier
                    // value.
                    reader.skipValue()
                }
                0 -> {
                    associatedCreditCardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    evcoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lastModifiedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    zePassId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    zePassLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    associatedVoucherCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // Unlike the string fields, disabled rejects a JSON null.
                    disabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("disabled", "disabled", reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, which happens only after all eight keys were
        // read; that also makes disabled non-null for the !! below.
        if (mask == -256) {
            return ZePassSchema(
                    associatedCreditCardId = associatedCreditCardId,
                    createdDate = createdDate,
                    evcoId = evcoId,
                    lastModifiedDate = lastModifiedDate,
                    zePassId = zePassId,
                    zePassLabel = zePassLabel,
                    associatedVoucherCode = associatedVoucherCode,
                    disabled = disabled!!)
        } else {
            // Example: an object without "disabled" leaves mask -128 (bits 0 to 6 cleared); the
            // still-set bit 0x80 tells the constructor to use the default for disabled, and the
            // trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
            ZePassSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            return localConstructor.newInstance(associatedCreditCardId, createdDate, evcoId,
                    lastModifiedDate, zePassId, zePassLabel, associatedVoucherCode, disabled, mask,
                    null)
        }
    }

    /**
     * Null string fields are passed to the writer as JSON null, and whether those entries appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ZePassSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("associatedCreditCardId")
        nullableStringAdapter.toJson(writer, value.associatedCreditCardId)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("evcoId")
        nullableStringAdapter.toJson(writer, value.evcoId)
        writer.name("lastModifiedDate")
        nullableStringAdapter.toJson(writer, value.lastModifiedDate)
        writer.name("zePassId")
        nullableStringAdapter.toJson(writer, value.zePassId)
        writer.name("zePassLabel")
        nullableStringAdapter.toJson(writer, value.zePassLabel)
        writer.name("associatedVoucher")
        nullableStringAdapter.toJson(writer, value.associatedVoucherCode)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value.disabled)
        writer.endObject()
    }
}
