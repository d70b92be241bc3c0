/*
 * Converts SrpResponse to and from JSON with Moshi, using one adapter for its four String
 * properties and another for errorCategory. fromJson accepts names in any order, skips unknown
 * ones, and clears one mask bit for each property it sees. With all five present it calls the
 * constructor directly. Otherwise it uses the reflected default-argument constructor, cached in a
 * volatile field, so missing properties get their null defaults. toJson writes all five properties
 * in declaration order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class SrpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SrpResponse>() {
    /**
     * The selectName indexes 0 to 4 follow this order and match bits 0 to 4 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loginB", "loginSalt", "status",
            "errorCategory", "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginB")

    /**
     * Obtained from Moshi by type, so the JSON form of errorCategory depends on whichever adapter
     * Moshi resolves for ErrorCategory.
     */
    private val nullableErrorCategoryAdapter: JsonAdapter<ErrorCategory?> =
            moshi.adapter(ErrorCategory::class.java, emptySet(), "errorCategory")

    @Volatile
    private var constructorRef: Constructor<SrpResponse>? = null

    /**
     * The capacity of 33 is the 21-character prefix, plus 11 characters of class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SrpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SrpResponse {
        reader.beginObject()
        var loginB: String? = null
        var loginSalt: String? = null
        var status: String? = null
        var errorCategory: ErrorCategory? = null
        var errorCode: String? = null
        // Every property here is optional, so bit 0 (loginB) is tracked too, unlike the required
        // first parameter of SrpLoginInfo.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    loginB = nullableStringAdapter.fromJson(reader)
                    // Reading a key clears its bit even when the value is a JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    loginSalt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errorCategory = nullableErrorCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five names were read. An empty
        // object leaves mask0 at -1, which takes the reflective path and yields an SrpResponse
        // with every property null.
        if (mask0 == 0xffffffe0.toInt()) {
            return SrpResponse(
        loginB = loginB,
        loginSalt = loginSalt,
        status = status,
        errorCategory = errorCategory,
        errorCode = errorCode
            )
        }
        // The parameter list is the five property types, followed by the Int mask and the
        // default-constructor marker.
        val localConstructor: Constructor<SrpResponse> = this.constructorRef ?:
                SrpResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, ErrorCategory::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
        // Set bits in mask0 select the null defaults for absent properties, and the final null
        // fills the marker slot.
        return localConstructor.newInstance(
            loginB,
            loginSalt,
            status,
            errorCategory,
            errorCode,
            mask0,
            null
        )
    }

    /**
     * Throws for a null value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SrpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginB")
        nullableStringAdapter.toJson(writer, value_.loginB)
        writer.name("loginSalt")
        nullableStringAdapter.toJson(writer, value_.loginSalt)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("errorCategory")
        nullableErrorCategoryAdapter.toJson(writer, value_.errorCategory)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
