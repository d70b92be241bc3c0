/*
 * Provider returning a new ServiceImpl on each get, with InstanceHolder keeping one shared
 * provider.
 */
package unnamed;

public final class DefaultServiceProvider2 implements Provider2 {
    public static final class InstanceHolder {
        public static final DefaultServiceProvider2 INSTANCE = new DefaultServiceProvider2();
    }

    @Override
    public final Object get() {
        return new ServiceImpl();
    }
}
