/*
 * Per-tag logger for calendar access work. Each method null-checks its argument and forwards the
 * call to a CalendarLog method under the tag given at construction, and the Format variants first
 * build the message with String.format.
 */
package unnamed;

import java.util.Locale;

public final class CalendarLogger {
    public final String tag;

    public CalendarLogger(String tag) {
        this.tag = tag;
    }

    public final void logVerbose(String message) {
        ParamChecks.checkNotNull(message, "message");
        CalendarLog.debug(this.tag, message);
    }

    public final void logVerboseFormat(String message, Object... args) {
        // Locale.US keeps numbers in the message independent of the device locale; for example,
        // %.1f of 1.5 stays "1.5" rather than "1,5".
        logVerbose(String.format(Locale.US, message, args));
    }

    public final void logInfo(String message) {
        ParamChecks.checkNotNull(message, "message");
        CalendarLog.error(this.tag, message, null);
    }

    public final void logException(String message, Exception e) {
        ParamChecks.checkNotNull(e, "e");
        CalendarLog.error(this.tag, "Caught exception running calendar access task", e);
    }

    public final void logWarning(String message) {
        ParamChecks.checkNotNull(message, "message");
        CalendarLog.info(this.tag, message);
    }

    public final void logWarningFormat(String message, Object... args) {
        logWarning(String.format(Locale.US, message, args));
    }

    public final void logErrorFormat(String message, Object... args) {
        // String.format throws MissingFormatArgumentException if args has fewer values than the
        // format needs, so nothing is logged in that case.
        String format = String.format(Locale.US, message, args);
        ParamChecks.checkNotNull(format, "message");
        CalendarLog.warn(this.tag, format);
    }
}
