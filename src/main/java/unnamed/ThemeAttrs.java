/*
 * Exposes one public static array of eleven int values in ascending order.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] ATTRIBUTE_IDS = {2130969351, 2130969352, 2130969353, 2130969354, 2130969435, 2130969979, 2130970058, 2130970173, 2130970637, 2130970639, 2130970659};
}
