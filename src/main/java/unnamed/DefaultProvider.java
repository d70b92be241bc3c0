/*
 * Hands out a new DomainToUiMapper on each get() call, while the holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class DefaultProvider implements javax.inject.Provider<Object> {

    public static final class InstanceHolder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return new DomainToUiMapper();
    }
}
