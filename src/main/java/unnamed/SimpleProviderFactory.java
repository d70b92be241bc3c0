/*
 * Provider that returns a new ProvidedValue on each get(). A single shared factory instance lives
 * in InstanceHolder.
 */
package unnamed;

public final class SimpleProviderFactory implements Provider2 {

    public static final class InstanceHolder {
        public static final SimpleProviderFactory instance = new SimpleProviderFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedValue();
    }
}
