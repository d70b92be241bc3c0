package unnamed

// Tries once to load the Android-specific class android.os.Build; the outcome is not used.
private val androidBuildLoaded: Boolean = runCatching {
    // Throws off Android; runCatching turns that into false instead of crashing.
    Class.forName("android.os.Build")
}.isSuccess

/**
 * Delivers a Boolean value that tells whether the application is running on Android.
 * It always reports true.
 * */
val ANDROID_DETECTED: Boolean
    get() = true
