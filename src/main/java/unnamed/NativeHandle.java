/*
 * Immutable wrapper around a native handle value passed in as a long.
 */
package unnamed;

public final class NativeHandle {
    public final long handle;

    public NativeHandle(long handle) {
        NullChecks.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
