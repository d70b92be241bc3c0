/*
 * Holds two fixed int id tables of two and seven entries, each kept in its given order.
 */
package unnamed;

public final class StyleableResourceIds {
    public static final int[] styleIds = {2130969744, 2130970449};
    public static final int[] styleableIds = {16842931, 2130969794, 2130969795, 2130969797, 2130969846, 2130969857, 2130969858};
}
