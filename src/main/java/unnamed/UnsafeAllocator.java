/*
 * newInstance never creates an object: it always throws UnsupportedOperationException naming the
 * requested class.
 */
package unnamed;

public final class UnsafeAllocator extends BaseRequest2 {
    public UnsafeAllocator() {
        super(0);
    }

    @Override public <T> T newInstance(Class<T> c) {
        throw new UnsupportedOperationException(TextUtil.concat(
                "Cannot allocate ", c, ". Usage of JDK sun.misc.Unsafe is enabled, but it could not be used. "
                        + "Make sure your runtime is configured correctly."));
    }
}
