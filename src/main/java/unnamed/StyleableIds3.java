/*
 * Four int arrays of fixed values, with 7, 1, 2 and 11 entries, exposed as public static fields;
 * the order of the values sets each one's index.
 */
package unnamed;

public final class StyleableIds3 {
    public static final int[] PRIMARY_ATTRS = {16843033, 2130969321, 2130969326, 2130969327, 2130969328, 2130969329, 2130970426};
    public static final int[] SECONDARY_ATTRS = {2130968731};
    public static final int[] TERTIARY_ATTRS = {16842964, 2130968983};
    public static final int[] QUATERNARY_ATTRS = {16842766, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319};
}
