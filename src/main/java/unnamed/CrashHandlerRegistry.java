/*
 * Routes uncaught exceptions through static registry state: a listener list, an optional
 * downstream handler and the last throwable seen. For a throwable other than the last one, the
 * handler records it, sets the CrashState flag and, if CrashPolicy.shouldCrash() allows, notifies
 * listeners in list order. It then passes the throwable to defaultHandler if one is set.
 */
package unnamed;

import java.util.ArrayList;

public final class CrashHandlerRegistry {
    public static volatile boolean debugEnabled;
    /**
     * Raw list: the handler casts each element to UncaughtErrorListener while iterating, so adding
     * any other type fails there with ClassCastException.
     */
    public static final ArrayList listeners;
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static Throwable lastThrowable;

    static {
        boolean enabled = FlagHolder.isEnabled;
        debugEnabled = false;
        listeners = new ArrayList<>();
        defaultHandler = null;
        lastThrowable = null;
    }

    public static final class UncaughtExceptionHandlerImpl implements Thread.UncaughtExceptionHandler {
        public static final UncaughtExceptionHandlerImpl INSTANCE = new UncaughtExceptionHandlerImpl();

        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            if (FlagHolder.isEnabled) {
                String.format("Uncaught exception occurred in %s[name=%s, id=%d, pid=%d]", thread.getClass().getName(), thread.getName(), Long.valueOf(thread.getId()), Integer.valueOf(android.os.Process.myPid()));
                boolean debug = CrashHandlerRegistry.debugEnabled;
                SequenceCounter.increment();
            }
            // Listeners are notified only once per distinct throwable
            if (CrashHandlerRegistry.lastThrowable != th) {
                // The check is by identity, so a separate Throwable with equal content still
                // counts as new; re-entry with the same object skips the listeners.
                CrashHandlerRegistry.lastThrowable = th;
                CrashState.uncaughtExceptionOccurred = true;
                if (!CrashPolicy.shouldCrash()) {
                    if (FlagHolder.isEnabled) {
                        SequenceCounter.increment();
                    }
                } else {
                    for (UncaughtErrorListener listener : (ArrayList<UncaughtErrorListener>) CrashHandlerRegistry.listeners) {
                        try {
                            listener.onUncaughtException(thread, th);
                        } catch (Throwable th2) {
                            if (FlagHolder.isEnabled) {
                                listener.toString();
                                SequenceCounter.increment();
                            }
                        }
                    }
                }
            }
            // Runs for every throwable, repeated or new, and whether or not listeners were
            // notified.
            Thread.UncaughtExceptionHandler handler = CrashHandlerRegistry.defaultHandler;
            if (handler != null) {
                if (FlagHolder.isEnabled) {
                    SequenceCounter.increment();
                }
                handler.uncaughtException(thread, th);
            }
        }
    }
}
