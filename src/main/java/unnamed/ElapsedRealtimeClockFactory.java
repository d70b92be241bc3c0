/*
 * Provider whose get returns a new ElapsedRealtimeClock on every call; InstanceHolder keeps one
 * shared factory, created on first access.
 */
package unnamed;

public final class ElapsedRealtimeClockFactory implements javax.inject.Provider<Object> {

    public static final class InstanceHolder {
        public static final ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();
    }

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
