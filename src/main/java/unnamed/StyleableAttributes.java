/*
 * Holds five public static int arrays of fixed integer constants, from one to eleven entries each,
 * which other code reads by reference.
 */
package unnamed;

public final class StyleableAttributes {
    public static final int[] attrsMain = {16842960, 2130969192, 2130969267, 2130969286, 2130969789, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970294};
    public static final int[] attrsSecondary = {16842755, 16843245, 2130968656, 2130970154};
    public static final int[] attrsTertiary = {16844014, 2130968581, 2130970045, 2130970786};
    public static final int[] attrsQuaternary = {2130970429};
    public static final int[] attrsQuinary = {16842753, 16842960, 2130970300};
}
