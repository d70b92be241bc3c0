/*
 * Declares four crash-reporting operations: start, log a listener, clear a cache and save a
 * non-fatal report.
 */
package unnamed;

public interface CrashReporter {

    void start();

    void log(DelegatingListener listener);

    void clearCache();

    void saveNonFatal(NonFatalReport nonFatalReport);
}
