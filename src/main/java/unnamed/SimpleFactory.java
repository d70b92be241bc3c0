/*
 * Returns a new CarPageRemoteMapper on every get; Holder supplies one lazily created shared
 * factory.
 */
package unnamed;

public final class SimpleFactory implements Provider2 {

    public static final class Holder {
        public static final SimpleFactory INSTANCE = new SimpleFactory();
    }

    @Override
    public final Object get() {
        return new CarPageRemoteMapper();
    }
}
