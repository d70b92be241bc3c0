/*
 * Holds a single mutable static reference to an instance of this class, with no initializer.
 */
package unnamed;

public final class InstanceHolder3 {
   public static InstanceHolder3 instance;
}
