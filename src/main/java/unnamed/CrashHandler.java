package unnamed;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The virtual key service's uncaught-exception handler: writes the stack trace to the file
 * "virtualkey_crash" (the service reports it at its next start), then hands the exception on to
 * the handler it replaced.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try (FileOutputStream out = context.openFileOutput("virtualkey_crash", Context.MODE_PRIVATE);
             PrintWriter writer = new PrintWriter(out)) {
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            e.toString();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
