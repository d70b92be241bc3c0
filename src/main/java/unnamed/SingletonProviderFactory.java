/*
 * Provider2 whose get builds a new ProvidedObject on every call. The factory itself is shared
 * through InstanceHolder.INSTANCE.
 */
package unnamed;

public final class SingletonProviderFactory implements Provider2 {

    public static final class InstanceHolder {
        public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedObject();
    }

}
