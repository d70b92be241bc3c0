/*
 * Converts OtpNotificationsSchema to and from JSON with Moshi. fromJson reads userId, vin and
 * settings through nullable delegate adapters and skips unknown names. A bit mask records which
 * fields were present, and the object is built through either the plain constructor or a cached
 * defaults constructor. Because userId defaults to 0, a missing userId and an explicit null userId
 * produce different results. toJson writes all three fields in a fixed order.
 */
package renault.glue.kamareon.data.otpnotif

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpNotificationsSchemaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OtpNotificationsSchema>() {
    /**
     * The indexes returned by selectName follow this order: 0 userId, 1 vin, 2 settings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "vin", "settings")

    /**
     * The boxed Int type lets a JSON null become a null userId instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vin")

    /**
     * The delegate comes from the parameterized type List<CategoryOtpSchema>, so Moshi picks the
     * element adapter for CategoryOtpSchema.
     */
    private val nullableListOfCategoryOtpSchemaAdapter:
            JsonAdapter<List<CategoryOtpSchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CategoryOtpSchema::class.java), emptySet(), "settings")

    @Volatile
    private var constructorRef: Constructor<OtpNotificationsSchema>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OtpNotificationsSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpNotificationsSchema {
        var userId: Int? = null
        var vin: String? = null
        var settings: List<CategoryOtpSchema>? = null
        // Bits 0, 1 and 2 stand for userId, vin and settings. A bit that is still set after the
        // loop marks a field the JSON lacked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    settings = nullableListOfCategoryOtpSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Having all three fields clears the low three bits: -1 becomes 0xfffffff8. If userId is
        // missing, mask0 is 0xfffffff9 and the defaults path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OtpNotificationsSchema(
                    userId,
                    vin,
                    settings
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OtpNotificationsSchema> =
                    this.constructorRef ?:
                    OtpNotificationsSchema::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // With bit 0 set, the defaults constructor ignores the passed null userId and uses 0;
            // missing vin or settings stay null.
            return localConstructor.newInstance(
                    userId,
                    vin,
                    settings,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OtpNotificationsSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("settings")
        nullableListOfCategoryOtpSchemaAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }
}
