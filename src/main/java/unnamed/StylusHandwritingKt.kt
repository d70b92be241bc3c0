package unnamed

import android.os.Build

/** Whether the device is SDK version 34 or higher */
private val stylusHandwritingSupportedOnSdk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

/**
 * Returns true if stylus handwriting is supported, false otherwise.
 *
 * @return `true` if stylus handwriting is supported, false otherwise.
 */
fun isStylusHandwritingSupported(): Boolean = stylusHandwritingSupportedOnSdk
