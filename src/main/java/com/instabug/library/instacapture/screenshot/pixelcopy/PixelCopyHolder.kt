/*
 * Lazily creates one started "PixelCopy" handler thread and a handler on its looper.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy

import android.os.Handler
import android.os.HandlerThread

internal object PixelCopyHolder {
    val handlerThread: HandlerThread by lazy {
        HandlerThread("PixelCopy").apply { start() }
    }

    val handler: Handler by lazy {
        Handler(handlerThread.looper)
    }
}
