/*
 * Converts OtpNotifications to and from JSON with Moshi, using the same scheme as the CategoryOtp
 * adapter. A three-bit presence mask chooses between the primary constructor and the defaults
 * constructor. Each entry of the settings list is handed to the adapter Moshi returns for
 * List<CategoryOtp>, so every entry is parsed as its own object.
 */
package renault.glue.kamareon.domain.otpnotif.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpNotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<OtpNotifications>() {
    @Volatile
    private var constructorRef: Constructor<OtpNotifications>? = null

    /**
     * Indices 0 to 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "vin", "settings")

    /**
     * javaObjectType requests the boxed Integer adapter, which lets a JSON null be read into
     * userId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vin")

    private val nullableListOfCategoryOtpAdapter: JsonAdapter<List<CategoryOtp>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryOtp::class.java),
            emptySet(), "settings")

    /**
     * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OtpNotifications").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpNotifications {
        var userId: Int? = null
        var vin: String? = null
        var settings: List<CategoryOtp>? = null
        // Example: a body with no userId key leaves bit 0 set, so userId gets its default of 0,
        // while "userId": null clears the bit and gives null instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    settings = nullableListOfCategoryOtpAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor, otherwise let the defaults fill in the missing ones.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            OtpNotifications(
                    userId = userId,
                    vin = vin,
                    settings = settings
            )
        } else {
            // The parameter list is the three properties in declaration order, followed by the
            // mask and the marker; it has to change if a property is added or reordered.
            val localConstructor: Constructor<OtpNotifications> = this.constructorRef ?:
                    OtpNotifications::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    userId,
                    vin,
                    settings,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes userId, vin and settings in that order, each through its own adapter; a null argument
     * throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value_: OtpNotifications?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("settings")
        nullableListOfCategoryOtpAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }
}
