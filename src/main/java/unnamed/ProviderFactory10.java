/*
 * Provider with a lazily created singleton that returns a new ProvidedInstance on every get.
 */
package unnamed;

public final class ProviderFactory10 implements Provider2 {
    public static final class InstanceHolder {
        /**
         * Created by JVM class initialization the first time InstanceHolder is accessed.
         */
        public static final ProviderFactory10 INSTANCE = new ProviderFactory10();
    }

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
