/*
 * Exposes one public, static, mutable field for holding an InstanceHolder2.
 */
package unnamed;

public final class InstanceHolder2 {
    public static InstanceHolder2 instance;
}
