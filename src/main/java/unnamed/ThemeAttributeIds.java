/*
 * Holds one public array of sixteen int ids in ascending order, shared by every reader.
 */
package unnamed;

public final class ThemeAttributeIds {
    public static final int[] themeAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969392, 2130969401, 2130970591, 2130970654};
}
