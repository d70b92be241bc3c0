/*
 * Holds three fixed integer ids in one shared static array.
 */
package unnamed;

public final class AttributeIds3 {
    public static final int[] ATTR_IDS = {2130969336, 2130969337, 2130969338};
}
