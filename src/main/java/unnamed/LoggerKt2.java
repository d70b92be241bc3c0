/*
 * Static logging helpers that reject null tags and messages, then forward to LogBuffer. Only debug
 * is filtered by Android's loggable check, and wtf also reports through Log.wtf.
 */
package unnamed;

import android.util.Log;

public final class LoggerKt2 {
    public static final void debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Level 3 is Log.DEBUG, so a debug line is buffered only when the tag's level allows debug
        // output; info, warn and error are never filtered.
        if (Log.isLoggable(tag, 3)) {
            LogBuffer.debug(tag, message);
        }
    }

    public static final void error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        LogBuffer.error(tag, message, throwable);
    }

    public static final void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        LogBuffer.info(tag, message);
    }

    public static final void warn(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        LogBuffer.warn(tag, message);
    }

    public static final void wtf(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // The message goes both to the system wtf handler and to LogBuffer as an assert-level
        // entry.
        Log.wtf(tag, message);
        LogBuffer.logAssert(tag, message);
    }
}
