/*
 * Holds a single-entry attribute id array, the form that styled-attribute lookups take.
 */
package unnamed;

public final class ThemeAttributes2 {
    public static final int[] ATTRS = {2130970487};
}
