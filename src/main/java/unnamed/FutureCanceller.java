/*
 * Runnable that calls cancel(true) on the CacheSource given at construction each time it runs.
 */
package unnamed;

public final class FutureCanceller implements Runnable {
    public final CacheSource future;

    public FutureCanceller(CacheSource cacheSource) {
        this.future = cacheSource;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
