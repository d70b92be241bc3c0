/*
 * Provider that returns a new ChargeSummaryMapper on each get. InstanceHolder keeps one shared
 * provider, created on first use of the holder class.
 */
package unnamed;

public final class ProviderFactory6 implements javax.inject.Provider<Object> {

    @Override
    public final Object get() {
        return new ChargeSummaryMapper();
    }

    public static final class InstanceHolder {
        public static final ProviderFactory6 INSTANCE = new ProviderFactory6();
    }
}
