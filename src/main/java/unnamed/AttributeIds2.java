/*
 * Holds a fixed pair of attribute resource ids in one shared array.
 */
package unnamed;

public final class AttributeIds2 {

    public static final int[] ATTRIBUTE_IDS = {2130969642, 2130970305};
}
