/*
 * Provider whose get call builds a new DashboardUiMapper every time; the nested Holder class
 * creates one shared provider instance when Holder is first used.
 */
package unnamed;

public final class DefaultDelegateProvider implements Provider2 {

    public static final class Holder {
        public static final DefaultDelegateProvider INSTANCE = new DefaultDelegateProvider();
    }

    @Override
    public final Object get() {
        return new DashboardUiMapper();
    }
}
