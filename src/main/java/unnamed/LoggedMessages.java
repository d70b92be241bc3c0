/*
 * Records message strings in the static MessageLogger.seenMessages set: logOnce and logErrorOnce
 * both return early for a string already there and otherwise add it, so each distinct string is
 * recorded once across all callers.
 */
package unnamed;

import java.util.HashSet;

public final class LoggedMessages {
    public static final MessageLogger logger = new MessageLogger();

    public static void init() {
        logger.getClass();
    }

    public static void logOnce(String str) {
        MessageLogger messageLogger = logger;
        messageLogger.getClass();
        HashSet hashSet = MessageLogger.seenMessages;
        if (hashSet.contains(str)) {
            return;
        }
        hashSet.add(str);
    }

    public static void logErrorOnce(String str, Throwable th) {
        MessageLogger messageLogger = logger;
        messageLogger.getClass();
        HashSet hashSet = MessageLogger.seenMessages;
        if (hashSet.contains(str)) {
            return;
        }
        hashSet.add(str);
    }
}
