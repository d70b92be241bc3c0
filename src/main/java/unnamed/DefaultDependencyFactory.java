/*
 * Returns a new DefaultDependency on every get call. The factory itself is a single instance,
 * created lazily when InstanceHolder is first used.
 */
package unnamed;

public final class DefaultDependencyFactory implements aa4 {

    public static final class InstanceHolder {
        public static final DefaultDependencyFactory INSTANCE = new DefaultDependencyFactory();
    }

    @Override
    public final Object get() {
        return new DefaultDependency();
    }
}
