/*
 * Provider that always returns the same fixed package-name string; its one shared instance lives
 * in the nested holder class.
 */
package unnamed;

public final class EventsPackageNameProvider implements javax.inject.Provider<Object> {
    public static final class InstanceHolder {
        public static final EventsPackageNameProvider INSTANCE = new EventsPackageNameProvider();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
