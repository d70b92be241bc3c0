/*
 * Converts JSON objects to GLoginResponse values and back, using Moshi's streaming reader and
 * writer. One delegate adapter per value type is built at construction and reused for every field
 * of that type. fromJson matches each key to its index in a fixed name table and keeps the value
 * in a local variable. It also records in a bit mask which defaultable fields were seen. If every
 * such field was present, it calls the constructor directly; otherwise it calls a reflectively
 * found synthetic constructor that fills in defaults, and toJson writes all fields back under the
 * same key names in the same order.
 */
package com.pelderio.authentication.gigya.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only during construction to look up the delegate adapters; it is a plain
 * constructor parameter, so the adapter keeps no reference to it.
 */
public class GLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GLoginResponse>() {
  /**
   * The position of each name here is the number selectName returns and the bit fromJson clears in
   * mask0, so inserting or reordering a name shifts every later branch and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UID", "UIDSignature", "callId",
      "created", "createdTimestamp", "errorCode", "isActive", "isRegistered", "isVerified",
      "lastLogin", "lastLoginTimestamp", "lastUpdated", "lastUpdatedTimestamp", "loginProvider",
      "newUser", "oldestDataUpdated", "oldestDataUpdatedTimestamp", "profile", "registered",
      "registeredTimestamp", "sessionInfo", "signatureTimestamp", "socialProviders", "statusCode",
      "statusReason", "time", "verified", "verifiedTimestamp")

  /**
   * Shared by all fourteen String fields; the adapter is looked up once here rather than per field
   * or per call.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "UID")

  /**
   * Uses the boxed Long type so a JSON null yields a Kotlin null; shared by the six timestamp
   * fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "createdTimestamp")

  /**
   * Primitive Int adapter used only for errorCode and statusCode, the two fields with no default;
   * neither field accepts null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "errorCode")

  /**
   * Boxed Boolean so a JSON null stays null; shared by isActive, isRegistered, isVerified and
   * newUser.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Profile is decoded by whatever adapter Moshi supplies for it, so nested objects are parsed
   * recursively; this adapter cannot be built if none can be supplied for Profile.
   */
  private val nullableProfileAdapter: JsonAdapter<Profile?> = moshi.adapter(Profile::class.java,
      emptySet(), "profile")

  private val nullableSessionInfoAdapter: JsonAdapter<SessionInfo?> =
      moshi.adapter(SessionInfo::class.java, emptySet(), "sessionInfo")

  @Volatile
  private var constructorRef: Constructor<GLoginResponse>? = null

  /**
   * The 36 is only the builder's starting capacity; the text is fixed and names the target type.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GLoginResponse").append(')')
  }

  /**
   * Reads one JSON object. Every field starts as null, so an absent key stays null until the
   * construction step decides between the value read and the constructor's default.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): GLoginResponse? {
    var uID: String? = null
    var uIDSignature: String? = null
    var callId: String? = null
    var created: String? = null
    var createdTimestamp: Long? = null
    var errorCode: Int? = null
    var isActive: Boolean? = null
    var isRegistered: Boolean? = null
    var isVerified: Boolean? = null
    var lastLogin: String? = null
    var lastLoginTimestamp: Long? = null
    var lastUpdated: String? = null
    var lastUpdatedTimestamp: Long? = null
    var loginProvider: String? = null
    var newUser: Boolean? = null
    var oldestDataUpdated: String? = null
    var oldestDataUpdatedTimestamp: Long? = null
    var profile: Profile? = null
    var registered: String? = null
    var registeredTimestamp: Long? = null
    var sessionInfo: SessionInfo? = null
    var signatureTimestamp: String? = null
    var socialProviders: String? = null
    var statusCode: Int? = null
    var statusReason: String? = null
    var time: String? = null
    var verified: String? = null
    var verifiedTimestamp: Long? = null
    // All 32 bits start set, and each defaultable field that appears clears the bit at its option
    // index. The bits still set at the end mark the parameters whose defaults the synthetic
    // constructor must use.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its bit was already cleared, so the mask is
      // unaffected.
      when (reader.selectName(options)) {
        0 -> {
          uID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          uIDSignature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          callId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          createdTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // errorCode clears no mask bit because it has no default. It must come from the JSON, or
          // construction throws missingProperty below.
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
        }
        6 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isRegistered = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          lastLogin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          lastLoginTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          lastUpdated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          lastUpdatedTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          loginProvider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          newUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          oldestDataUpdated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          oldestDataUpdatedTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          profile = nullableProfileAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          registered = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          registeredTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          sessionInfo = nullableSessionInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          signatureTimestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          socialProviders = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          // statusCode follows the same rule as errorCode: it has no mask bit and must be present.
          statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
              "statusCode", reader)
        }
        24 -> {
          statusReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          verified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          verifiedTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key not in options is discarded together with its whole value, nested objects
          // included, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Worked value for the check that follows: if all 26 defaultable keys appear, the only bits
    // left set are 5 (errorCode), 23 (statusCode) and the unused bits 28 to 31, which gives
    // 0xf0800020. Any other mask means at least one key was missing. The reflective path then
    // looks up a constructor taking the 28 field types, an Int mask and Moshi's marker type, and
    // passes mask0 and a null marker. Both paths throw missingProperty if errorCode or statusCode
    // never appeared.
    reader.endObject()

    // Handle defaults
    return if (mask0 == 0xf0800020.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        GLoginResponse(
            UID = uID,
            UIDSignature = uIDSignature,
            callId = callId,
            created = created,
            createdTimestamp = createdTimestamp,
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            isActive = isActive,
            isRegistered = isRegistered,
            isVerified = isVerified,
            lastLogin = lastLogin,
            lastLoginTimestamp = lastLoginTimestamp,
            lastUpdated = lastUpdated,
            lastUpdatedTimestamp = lastUpdatedTimestamp,
            loginProvider = loginProvider,
            newUser = newUser,
            oldestDataUpdated = oldestDataUpdated,
            oldestDataUpdatedTimestamp = oldestDataUpdatedTimestamp,
            profile = profile,
            registered = registered,
            registeredTimestamp = registeredTimestamp,
            sessionInfo = sessionInfo,
            signatureTimestamp = signatureTimestamp,
            socialProviders = socialProviders,
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                reader),
                    statusReason = statusReason,
                    time = time,
                    verified = verified,
                    verifiedTimestamp = verifiedTimestamp
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cache result for reuse)
            @Suppress("ReplaceNotNullAssertionWithElvisReturn")
            (this.constructorRef ?: GLoginResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType, Profile::class.java,
                        String::class.java, Long::class.javaObjectType, SessionInfo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                        uID,
                        uIDSignature,
                        callId,
                        created,
                        createdTimestamp,
                    errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    isActive,
                    isRegistered,
                    isVerified,
                    lastLogin,
                    lastLoginTimestamp,
                    lastUpdated,
                    lastUpdatedTimestamp,
                    loginProvider,
                    newUser,
                    oldestDataUpdated,
                    oldestDataUpdatedTimestamp,
                    profile,
                    registered,
                    registeredTimestamp,
                    sessionInfo,
                    signatureTimestamp,
                    socialProviders,
                    statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                statusReason,
                time,
                verified,
                verifiedTimestamp,
                    mask0,
                    null
                    )
                    }
                    }

                    /**
                     * Rejects a null value, so callers must wrap the adapter with nullSafe() to
                     * write one. Otherwise it writes every field under the key names fromJson
                     * reads, so output parses back to the same fields. Whether a null field
                     * appears as a JSON null depends on the writer's serializeNulls setting.
                     */
                    public override fun toJson(writer: JsonWriter, value_: GLoginResponse?) {
                    if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order; a reader that does not care about order still
        // matches them by name.
        writer.beginObject()
            writer.name("UID")
            nullableStringAdapter.toJson(writer, value_.UID)
            writer.name("UIDSignature")
            nullableStringAdapter.toJson(writer, value_.UIDSignature)
            writer.name("callId")
            nullableStringAdapter.toJson(writer, value_.callId)
            writer.name("created")
            nullableStringAdapter.toJson(writer, value_.created)
            writer.name("createdTimestamp")
            nullableLongAdapter.toJson(writer, value_.createdTimestamp)
            writer.name("errorCode")
            // errorCode goes through the primitive adapter, matching how it is read, so it is
            // always emitted as a number.
            intAdapter.toJson(writer, value_.errorCode)
            writer.name("isActive")
            nullableBooleanAdapter.toJson(writer, value_.isActive)
            writer.name("isRegistered")
            nullableBooleanAdapter.toJson(writer, value_.isRegistered)
            writer.name("isVerified")
            nullableBooleanAdapter.toJson(writer, value_.isVerified)
            writer.name("lastLogin")
            nullableStringAdapter.toJson(writer, value_.lastLogin)
            writer.name("lastLoginTimestamp")
            nullableLongAdapter.toJson(writer, value_.lastLoginTimestamp)
            writer.name("lastUpdated")
            nullableStringAdapter.toJson(writer, value_.lastUpdated)
            writer.name("lastUpdatedTimestamp")
            nullableLongAdapter.toJson(writer, value_.lastUpdatedTimestamp)
            writer.name("loginProvider")
            nullableStringAdapter.toJson(writer, value_.loginProvider)
            writer.name("newUser")
            nullableBooleanAdapter.toJson(writer, value_.newUser)
            writer.name("oldestDataUpdated")
            nullableStringAdapter.toJson(writer, value_.oldestDataUpdated)
            writer.name("oldestDataUpdatedTimestamp")
            nullableLongAdapter.toJson(writer, value_.oldestDataUpdatedTimestamp)
            writer.name("profile")
            // A null profile is written as a null; a present one is handed to the nested Profile
            // adapter, which writes its own object.
            nullableProfileAdapter.toJson(writer, value_.profile)
            writer.name("registered")
            nullableStringAdapter.toJson(writer, value_.registered)
            writer.name("registeredTimestamp")
            nullableLongAdapter.toJson(writer, value_.registeredTimestamp)
            writer.name("sessionInfo")
            nullableSessionInfoAdapter.toJson(writer, value_.sessionInfo)
            writer.name("signatureTimestamp")
            nullableStringAdapter.toJson(writer, value_.signatureTimestamp)
            writer.name("socialProviders")
            nullableStringAdapter.toJson(writer, value_.socialProviders)
            writer.name("statusCode")
            // statusCode is written the same way as errorCode.
            intAdapter.toJson(writer, value_.statusCode)
            writer.name("statusReason")
            nullableStringAdapter.toJson(writer, value_.statusReason)
            writer.name("time")
            nullableStringAdapter.toJson(writer, value_.time)
            writer.name("verified")
            nullableStringAdapter.toJson(writer, value_.verified)
            writer.name("verifiedTimestamp")
            nullableLongAdapter.toJson(writer, value_.verifiedTimestamp)
        // Closes the object opened at beginObject; the writer needs this call before the document
        // is complete.
        writer.endObject()
    }
}
