/*
 * Holds one fixed table of ten int ids, kept in this order.
 */
package unnamed;

public final class ResourceAttrIds {
    public static final int[] attrIds = {2130969796, 2130969856, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969871};
}
