package unnamed

import com.google.firebase.sessions.LogEnvironment

/**
 * Two instances are equal only when all six fields, including androidAppInfo, match.
 */
data class ApplicationInfo(
    /** The Firebase App ID for the application. */
    val appId: String,

    /** The device model name. */
    val deviceModel: String,

    /** The Firebase Sessions SDK version. */
    val sessionSdkVersion: String,

    /** The Android operating system (OS) version. */
    val osVersion: String,

    val logEnvironment: LogEnvironment,

    /** The Android application information. */
    val androidAppInfo: AndroidAppInfo
)
