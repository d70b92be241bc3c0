/*
 * Holds two shared ColorUtils2 instances created when the class loads.
 */
package unnamed;

public final class TransitionPools {
    public static final ColorUtils2 primaryExecutor = new ColorUtils2();
    public static final ColorUtils2 secondaryExecutor = new ColorUtils2();
}
