/*
 * Converts SrpLoginInfo to and from JSON with Moshi, passing each property to a child adapter that
 * is fetched once in the constructor. fromJson accepts names in any order, skips unknown ones, and
 * records in a bitmask which optional properties appeared. If every optional property appeared, it
 * calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, so absent properties take their declared defaults. That reflected constructor is
 * cached in a volatile field that all fromJson calls share, and toJson writes all eight properties
 * in a fixed order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class SrpLoginInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SrpLoginInfo>() {
    /**
     * The name order here fixes the index that selectName returns, and both the when branches and
     * the mask bits in fromJson depend on that index. Reordering one without the others would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionType",
            "commandResponse", "kmrUserId", "notifDate", "notificationId", "personId",
            "srpResponse", "vin")

    /**
     * Used only for actionType. fromJson turns a null result from it into an unexpected-null error
     * instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "actionType")

    private val nullableCommandResponseSchemaAdapter:
            JsonAdapter<CommandResponseSchema?> = moshi.adapter(CommandResponseSchema::class.java,
            emptySet(), "commandResponse")

    /**
     * One instance serves all five nullable String properties: kmrUserId, notifDate,
     * notificationId, personId and vin.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "kmrUserId")

    private val nullableSrpResponseAdapter: JsonAdapter<SrpResponse?> =
            moshi.adapter(SrpResponse::class.java, emptySet(), "srpResponse")

    /**
     * Set on the first fromJson call that misses an optional property. Volatile makes the write
     * visible to other threads, and a race between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SrpLoginInfo>? = null

    /**
     * The initial capacity of 34 is the 21-character prefix, plus 12 characters of class name,
     * plus the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SrpLoginInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SrpLoginInfo {
        reader.beginObject()
        // Starts with all 32 bits set. Bit n stands for constructor parameter n, and a cleared bit
        // means the JSON supplied that property. Bit 0 (actionType) is never cleared.
        var mask0 = -1
        var actionType: String? = null
        var commandResponse: CommandResponseSchema? = null
        var kmrUserId: String? = null
        var notifDate: String? = null
        var notificationId: String? = null
        var personId: String? = null
        var srpResponse: SrpResponse? = null
        var vin: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // actionType was not @Nullable
                    actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
                            "actionType", reader)
                }
                1 -> {
                    commandResponse = nullableCommandResponseSchemaAdapter.fromJson(reader)
                    // Clears bit 1. An explicit JSON null also counts as supplied, so null is
                    // passed directly instead of the default, which is null as well.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    kmrUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    notifDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    notificationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    personId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    srpResponse = nullableSrpResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 has bits 1 to 7 cleared, meaning every optional property appeared and the
        // plain constructor is enough. For example, JSON with only actionType and vin leaves mask0
        // at 0xffffff7f, which fails this test and takes the reflective path.
        if (mask0 == 0xffffff01.toInt()) {
            return SrpLoginInfo(
        actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
        commandResponse = commandResponse,
        kmrUserId = kmrUserId,
        notifDate = notifDate,
        notificationId = notificationId,
        personId = personId,
        srpResponse = srpResponse,
        vin = vin
            )
        }
        // The signature is the eight property types, followed by the Int mask and the marker type
        // that Kotlin appends to its default-argument constructor.
        val localConstructor: Constructor<SrpLoginInfo> = this.constructorRef ?:
                SrpLoginInfo::class.java.getDeclaredConstructor(String::class.java,
                CommandResponseSchema::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, SrpResponse::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Each set bit in mask0 makes the constructor ignore the value passed and use that
        // parameter's default, and the trailing null fills the marker slot. actionType must still
        // be present, because it has no default.
        return localConstructor.newInstance(
            actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
            commandResponse,
            kmrUserId,
            notifDate,
            notificationId,
            personId,
            srpResponse,
            vin,
            mask0,
            null
        )
    }

    /**
     * Requires a non-null value. Callers that need to write nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SrpLoginInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        stringAdapter.toJson(writer, value_.actionType)
        // A null property is handed to its child adapter, which writes a JSON null. Whether the
        // name is kept then depends on the writer's serializeNulls setting.
        writer.name("commandResponse")
        nullableCommandResponseSchemaAdapter.toJson(writer, value_.commandResponse)
        writer.name("kmrUserId")
        nullableStringAdapter.toJson(writer, value_.kmrUserId)
        writer.name("notifDate")
        nullableStringAdapter.toJson(writer, value_.notifDate)
        writer.name("notificationId")
        nullableStringAdapter.toJson(writer, value_.notificationId)
        writer.name("personId")
        nullableStringAdapter.toJson(writer, value_.personId)
        writer.name("srpResponse")
        nullableSrpResponseAdapter.toJson(writer, value_.srpResponse)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }
}
