/*
 * Shared, fixed array of two int ids, published as ATTRS.
 */
package unnamed;

public final class ThemeAttrIds {
    public static final int[] ATTRS = {2130970001, 2130970007};
}
