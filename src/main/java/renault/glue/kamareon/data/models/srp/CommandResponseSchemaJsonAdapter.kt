/*
 * Converts CommandResponseSchema to and from a JSON object with Moshi. fromJson walks the object's
 * names and matches them against options. It hands errorCategory to the adapter Moshi supplies for
 * ErrorCategory and hands both strings to one shared string adapter, clearing a bit of mask0 for
 * each field found. If all three fields appeared, the constructor is called directly; otherwise a
 * cached reflective constructor applies defaults. toJson writes the same three names in the same
 * order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * CommandResponseSchema adapter to convert [CommandResponseSchema] from and to JSON.
 */
class CommandResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<CommandResponseSchema>() {

    /**
     * Indices from selectName follow this order: 0 is errorCategory, 1 is errorCode and 2 is
     * status. The when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "errorCategory",
                    "errorCode",
                    "status",
            )
    /**
     * Decodes the nested errorCategory object and accepts a JSON null as a null property.
     */
    private val nullableErrorCategoryAdapter: JsonAdapter<ErrorCategory?> =
            moshi.adapter(ErrorCategory::class.java, emptySet(),
            "errorCategory")
    /**
     * errorCode and status both read and write through this single adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorCode")
    @Volatile
    private var constructorRef: Constructor<CommandResponseSchema>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CommandResponseSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): CommandResponseSchema {
        var errorCategory: ErrorCategory? = null
        var errorCode: String? = null
        var status: String? = null
        // The mask starts with every bit set, and bit 0, 1 or 2 is cleared when errorCategory,
        // errorCode or status is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorCategory = nullableErrorCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so extra fields of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check passes only when all three low bits are cleared. An object holding only status
        // leaves mask0 as 0xFFFFFFFC, so the reflective path runs.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return CommandResponseSchema(
                errorCategory = errorCategory,
                errorCode = errorCode,
                status = status,
            )
        } else {
            // The signature is the three property types, then the int mask, then the marker type.
            // This must match the defaults constructor Kotlin generates for CommandResponseSchema,
            // or the lookup throws.
            val localConstructor: Constructor<CommandResponseSchema> = this.constructorRef ?:
                    CommandResponseSchema::class.java.getDeclaredConstructor(ErrorCategory::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    errorCategory,
                    errorCode,
                    status,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommandResponseSchema?) {
        // A null value is rejected; callers use nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            writer.name("errorCategory")
            nullableErrorCategoryAdapter.toJson(writer, value_.errorCategory)
            writer.name("errorCode")
            nullableStringAdapter.toJson(writer, value_.errorCode)
            writer.name("status")
            nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
