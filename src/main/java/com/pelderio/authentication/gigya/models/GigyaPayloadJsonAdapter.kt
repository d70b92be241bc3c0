/*
 * Converts GigyaPayload objects to and from JSON objects using Moshi. fromJson reads keys in any
 * order and matches each one against a fixed table of names. It hands each value to a nullable
 * adapter for its type, taken from the shared Moshi instance, and records in a bit mask which keys
 * it has seen. When every key except sessionInfo and profile has been read, it calls the primary
 * constructor directly; otherwise it passes the mask to a cached reflective constructor so that
 * unseen properties take their declared defaults. toJson writes all thirty properties back under
 * the same JSON names.
 */
package com.pelderio.authentication.gigya.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The property initializers request every delegate adapter when this object is built, so a Moshi
 * that cannot supply one of them fails here rather than at the first parse.
 */
class GigyaPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GigyaPayload>() {
    /**
     * fromJson relies on the index order here, because selectName returns the position of the
     * matched name: branch 6 is the JSON key UIDSignature and branch 23 is UID. Inserting or
     * reordering a name shifts every later branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("socialProviders", "sessionInfo",
        "lastLogin", "isVerified", "errorCode", "registered", "UIDSignature", "isActive",
        "oldestDataUpdatedTimestamp", "lastUpdated", "apiVersion", "statusReason", "oldestDataUpdated",
        "callId", "lastUpdatedTimestamp", "created", "createdTimestamp", "profile", "errorMessage",
        "registeredTimestamp", "loginProvider", "signatureTimestamp", "lastLoginTimestamp", "UID",
        "newUser", "regToken", "isRegistered", "time", "errorDetails", "statusCode")

    /**
     * This one String? adapter serves every string property, not only socialProviders.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "socialProviders")

    private val nullableSessionInfoAdapter: JsonAdapter<SessionInfo?> = moshi.adapter(SessionInfo::class.java,
        emptySet(), "sessionInfo")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, so JSON null maps to null instead of
     * failing as a primitive would; the four Boolean properties share this instance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isVerified")

    /**
     * The boxed Int adapter is shared by errorCode, apiVersion and statusCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * The boxed Long adapter is shared by all five timestamp properties that are typed Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "oldestDataUpdatedTimestamp")

    /**
     * ProfileGigya carries no generated-adapter annotation, so whatever this returns depends on
     * how the Moshi instance was configured.
     */
    private val nullableProfileGigyaAdapter: JsonAdapter<ProfileGigya?> = moshi.adapter(ProfileGigya::class.java, emptySet(), "profile")

    /**
     * Holds the default-arguments constructor for the slow path of fromJson, looked up lazily.
     * Volatile makes a constructor stored by one thread visible to the others; if two threads race
     * on first use, each looks one up and the last write remains.
     */
    @Volatile
    private var constructorRef: Constructor<GigyaPayload>? = null

    /**
     * A capacity of 34 is the exact length of GeneratedJsonAdapter(GigyaPayload): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("GigyaPayload").append(')')
        }
    }

    /**
     * The reader must sit on a JSON object, since beginObject throws on any other token, including
     * a JSON null; wrap this adapter with nullSafe() to accept null.
     */
    override fun fromJson(reader: JsonReader): GigyaPayload {
        reader.beginObject()
        var socialProviders: String? = null;
        var sessionInfo: SessionInfo? = null;
        var lastLogin: String? = null;
        var isVerified: Boolean? = null;
        var errorCode: Int? = null;
        var registered: String? = null;
        var uidSignature: String? = null;
        var isActive: Boolean? = null;
        var oldestDataUpdatedTimestamp: Long? = null;
        var lastUpdated: String? = null;
        var apiVersion: Int? = null;
        var statusReason: String? = null;
        var oldestDataUpdated: String? = null;
        var callId: String? = null;
        var lastUpdatedTimestamp: Long? = null;
        var created: String? = null;
        var createdTimestamp: Long? = null;
        var profile: ProfileGigya? = null;
        var errorMessage: String? = null;
        var registeredTimestamp: Long? = null;
        var loginProvider: String? = null;
        var signatureTimestamp: String? = null;
        var lastLoginTimestamp: Long? = null;
        var uid: String? = null;
        var newUser: Boolean? = null;
        var regToken: String? = null;
        var isRegistered: Boolean? = null;
        var time: String? = null;
        var errorDetails: String? = null;
        var statusCode: Int? = null;
        // All 32 bits start set, and each recognised key clears the bit at its options index, so a
        // bit that is still set means that key never appeared. Bits 1 (sessionInfo) and 17
        // (profile) are never cleared by the loop below.
        var mask = -1

        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
        // same bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped together with its whole value, nested objects
                    // and arrays included, so extra fields do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    socialProviders = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as null instead of being replaced by the property's
                    // default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    sessionInfo = nullableSessionInfoAdapter.fromJson(reader)
                }
                2 -> {
                    lastLogin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    registered = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    uidSignature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    oldestDataUpdatedTimestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    lastUpdated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    apiVersion = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    statusReason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    oldestDataUpdated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    callId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    lastUpdatedTimestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    // -32769 is the inverse of 32768 (1 shl 15), so this clears bit 15 just as the
                    // .inv() form does above. The later branches use the same literal form; for
                    // example, -1048577 clears bit 20 for loginProvider.
                    mask = mask and -32769
                }
                16 -> {
                    createdTimestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    profile = nullableProfileGigyaAdapter.fromJson(reader)
                }
                18 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                19 -> {
                    registeredTimestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    loginProvider = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    signatureTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2097153
                }
                22 -> {
                    lastLoginTimestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and -4194305
                }
                23 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and -8388609
                }
                24 -> {
                    newUser = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -16777217
                }
                25 -> {
                    regToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33554433
                }
                26 -> {
                    isRegistered = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -67108865
                }
                27 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask = mask and -134217729
                }
                28 -> {
                    errorDetails = nullableStringAdapter.fromJson(reader)
                    mask = mask and -268435457
                }
                29 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and -536870913
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader after this object for any
        // enclosing parse.
        reader.endObject()
        // -1073610750 is 0xC0020002: bits 0, 2–16 and 18–29 are cleared, bits 1 and 17 stay set
        // because their branches never clear them, and bits 30 and 31 belong to no key. The mask
        // equals this value only when all 28 other keys were read, so every such argument came
        // from the JSON and the plain constructor can be called without reflection.
        if (mask == -1073610750) {
            return GigyaPayload(
                socialProviders,
                sessionInfo,
                lastLogin,
                isVerified,
                errorCode,
                registered,
                uidSignature,
                isActive,
                oldestDataUpdatedTimestamp,
                lastUpdated,
                apiVersion,
                statusReason,
                oldestDataUpdated,
                callId,
                lastUpdatedTimestamp,
                created,
                createdTimestamp,
                profile,
                errorMessage,
                registeredTimestamp,
                loginProvider,
                signatureTimestamp,
                lastLoginTimestamp,
                uid,
                newUser,
                regToken,
                isRegistered,
                time,
                errorDetails,
                statusCode,
            )
        } else {
            // Reading the volatile field once into a local means the null check and the call below
            // use the same constructor.
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types must match the synthetic default-arguments constructor
                // exactly: the 30 properties in declaration order as boxed types, then one
                // primitive int for the mask, then the marker class. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                constructorRef = GigyaPayload::class.java.getDeclaredConstructor(
                    String::class.java,
                    SessionInfo::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    ProfileGigya::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The constructor uses the declared default for each parameter whose mask bit is still
            // set. For example, a payload that lacks only callId arrives with bit 13 also set, so
            // it misses the fast-path value and callId gets its default rather than null.
            return constructorRef.newInstance(
                socialProviders,
                sessionInfo,
                lastLogin,
                isVerified,
                errorCode,
                registered,
                uidSignature,
                isActive,
                oldestDataUpdatedTimestamp,
                lastUpdated,
                apiVersion,
                statusReason,
                oldestDataUpdated,
                callId,
                lastUpdatedTimestamp,
                created,
                createdTimestamp,
                profile,
                errorMessage,
                registeredTimestamp,
                loginProvider,
                signatureTimestamp,
                lastLoginTimestamp,
                uid,
                newUser,
                regToken,
                isRegistered,
                time,
                errorDetails,
                statusCode, mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Keys are written in the same order as options. The properties uIDSignature and uid go out
     * under the JSON names UIDSignature and UID, so parsing the output reads them back into the
     * same fields.
     */
    override fun toJson(writer: JsonWriter, value_: GigyaPayload?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; nullSafe() adds that
            // handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their nullable adapters, which emit null. Whether
        // the name and null pair appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("socialProviders")
        nullableStringAdapter.toJson(writer, value_.socialProviders)
        writer.name("sessionInfo")
        nullableSessionInfoAdapter.toJson(writer, value_.sessionInfo)
        writer.name("lastLogin")
        nullableStringAdapter.toJson(writer, value_.lastLogin)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("registered")
        nullableStringAdapter.toJson(writer, value_.registered)
        writer.name("UIDSignature")
        nullableStringAdapter.toJson(writer, value_.uIDSignature)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("oldestDataUpdatedTimestamp")
        nullableLongAdapter.toJson(writer, value_.oldestDataUpdatedTimestamp)
        writer.name("lastUpdated")
        nullableStringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("apiVersion")
        nullableIntAdapter.toJson(writer, value_.apiVersion)
        writer.name("statusReason")
        nullableStringAdapter.toJson(writer, value_.statusReason)
        writer.name("oldestDataUpdated")
        nullableStringAdapter.toJson(writer, value_.oldestDataUpdated)
        writer.name("callId")
        nullableStringAdapter.toJson(writer, value_.callId)
        writer.name("lastUpdatedTimestamp")
        nullableLongAdapter.toJson(writer, value_.lastUpdatedTimestamp)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("createdTimestamp")
        nullableLongAdapter.toJson(writer, value_.createdTimestamp)
        writer.name("profile")
        nullableProfileGigyaAdapter.toJson(writer, value_.profile)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("registeredTimestamp")
        nullableLongAdapter.toJson(writer, value_.registeredTimestamp)
        writer.name("loginProvider")
        nullableStringAdapter.toJson(writer, value_.loginProvider)
        writer.name("signatureTimestamp")
        nullableStringAdapter.toJson(writer, value_.signatureTimestamp)
        writer.name("lastLoginTimestamp")
        nullableLongAdapter.toJson(writer, value_.lastLoginTimestamp)
        writer.name("UID")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("newUser")
        nullableBooleanAdapter.toJson(writer, value_.newUser)
        writer.name("regToken")
        nullableStringAdapter.toJson(writer, value_.regToken)
        writer.name("isRegistered")
        nullableBooleanAdapter.toJson(writer, value_.isRegistered)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("errorDetails")
        nullableStringAdapter.toJson(writer, value_.errorDetails)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
