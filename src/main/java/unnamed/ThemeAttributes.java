/*
 * Holds a fixed, ordered table of attribute resource ids in one public array.
 */
package unnamed;

public final class ThemeAttributes {
    public static final int[] themeAttrIds = {16843071, 16843072, 2130968828, 2130968838, 2130968841, 2130968848, 2130968851,
            2130968855, 2130969098, 2130969099, 2130969101, 2130969102, 2130969104};
}
