/*
 * Builds a new function table named "internal.platform" on each call of the shared instance; the
 * table holds a single "getVersion" entry.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformVersionCallable implements Callable {

    public static final PlatformVersionCallable INSTANCE;

    static {

        INSTANCE = new PlatformVersionCallable();
    }

    @Override
    public final Object call() {
        final NoOpFunction2 noOpFunction2 = new NoOpFunction2("internal.platform");
        noOpFunction2.functions.put("getVersion", new PlatformFunction("getVersion", 0));
        return noOpFunction2;
    }
}
