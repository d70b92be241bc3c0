/*
 * Provides a fixed version string. The Holder class creates the singleton on its first use.
 */
package unnamed;

public final class VersionProvider implements Provider2 {
    public static final class Holder {
        public static final VersionProvider INSTANCE = new VersionProvider();
    }

    @Override
    public final Object get() {
        return "6.1.3";
    }
}
