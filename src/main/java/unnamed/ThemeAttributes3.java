/*
 * Holds ATTRS, a public one-element int array with a fixed value.
 */
package unnamed;

public final class ThemeAttributes3 {
    public static final int[] ATTRS = {2130970032};

}
