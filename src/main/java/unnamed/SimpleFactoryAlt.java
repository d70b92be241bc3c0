/*
 * Returns a new ProvidedValue on every get; Holder supplies one lazily created shared factory.
 */
package unnamed;

public final class SimpleFactoryAlt implements Provider4 {

    public static final class Holder {
        public static final SimpleFactoryAlt INSTANCE = new SimpleFactoryAlt();
    }

    @Override
    public final Object get() {
        return new ProvidedValue();
    }
}
