/*
 * Provider that returns a new terms and conditions model on each get; the Holder singleton is
 * created on first access to Holder, under JVM class initialization.
 */
package unnamed;

public final class ViewModelProviderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultTermsConditionModel();
    }

    public static final class Holder {
        public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();
    }
}
