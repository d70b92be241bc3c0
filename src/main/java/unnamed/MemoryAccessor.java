/*
 * Abstract get and put of objects at an offset within a target, plus two shared static instances:
 * UNSAFE_ACCESSOR and SAFE_ACCESSOR.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final MapEntry2 UNSAFE_ACCESSOR = new MapEntry2();
    public static final SafeMemoryAccessor SAFE_ACCESSOR = new SafeMemoryAccessor();

    public abstract void getObject(long offset, Object target);

    public abstract void putObject(long offset, Object target, Object value);
}
