/*
 * Converts OtpNotificationSettingSchema to and from JSON with Moshi. fromJson reads each known
 * field through a nullable delegate adapter and records in a bit mask which fields appeared. It
 * then builds the object either by calling the constructor directly or through the defaults
 * constructor, which is cached on first use. toJson writes both fields in a fixed order.
 */
package renault.glue.kamareon.data.otpnotif

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpNotificationSettingSchemaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OtpNotificationSettingSchema>() {
    /**
     * selectName returns the position in this list, so 0 is "type" and 1 is "attributes".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableAttributeNotificationSchemaAdapter:
            JsonAdapter<AttributeNotificationSchema?> = moshi.adapter(AttributeNotificationSchema::class.java,
            emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<OtpNotificationSettingSchema>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OtpNotificationSettingSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpNotificationSettingSchema {
        var type: String? = null
        var attributes: AttributeNotificationSchema? = null
        // Every bit starts set, and each field that is read clears its own bit, so the bits still
        // set mark fields to fill with defaults. If the same name appears twice, the later value
        // wins and the bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attributes = nullableAttributeNotificationSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Having both fields gives -1 with bits 0 and 1 cleared, which is 0xfffffffc. If only
        // "type" is present, mask0 is 0xfffffffd and the defaults path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OtpNotificationSettingSchema(
                    type,
                    attributes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OtpNotificationSettingSchema> =
                    this.constructorRef ?:
                    OtpNotificationSettingSchema::class.java.getDeclaredConstructor(
                            String::class.java,
                            AttributeNotificationSchema::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The defaults constructor uses the mask to give each missing field its declared
            // default (null here). The final argument fills the marker parameter.
            return localConstructor.newInstance(
                    type,
                    attributes,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected, so callers that need null support wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OtpNotificationSettingSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        nullableAttributeNotificationSchemaAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
