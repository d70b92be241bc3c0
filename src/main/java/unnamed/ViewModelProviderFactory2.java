/*
 * Provider that returns a new text model on each get; the Holder singleton is created on first
 * access to Holder, under JVM class initialization.
 */
package unnamed;

public final class ViewModelProviderFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultTextModel();
    }

    public static final class Holder {
        public static final ViewModelProviderFactory2 INSTANCE = new ViewModelProviderFactory2();
    }
}
