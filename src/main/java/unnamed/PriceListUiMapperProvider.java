/*
 * Provider2 whose get() returns a new PriceListUiMapper on each call; SingletonHolder keeps one
 * shared provider instance.
 */
package unnamed;

public final class PriceListUiMapperProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PriceListUiMapper();
    }

    public static final class SingletonHolder {
        public static final PriceListUiMapperProvider INSTANCE = new PriceListUiMapperProvider();
    }
}
