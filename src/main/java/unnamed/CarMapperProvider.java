/*
 * Returns a new CarMapper on every get call, while ProviderHolder keeps the one shared provider
 * instance.
 */
package unnamed;

public final class CarMapperProvider implements Provider2
{
    public static final class ProviderHolder {
        public static final CarMapperProvider INSTANCE = new CarMapperProvider();
    }

    @Override
    public final Object get() {
        return new CarMapper();
    }
}
