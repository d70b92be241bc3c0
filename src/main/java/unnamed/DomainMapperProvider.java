/*
 * Provider2 whose get() returns a new DomainMapper on each call; SingletonHolder keeps one shared
 * provider.
 */
package unnamed;

public final class DomainMapperProvider implements Provider2 {
    @Override
    public final Object get() {
        return new DomainMapper();
    }

    public static final class SingletonHolder {
        public static final DomainMapperProvider INSTANCE = new DomainMapperProvider();
    }
}
