/*
 * Holds one shared static array of seven fixed integer attribute identifiers.
 */
package unnamed;

public final class AttributeIds {
	public static final int[] attrIds = new int[]{2130969634, 2130969696, 2130970464, 2130970465, 2130970467, 2130970468, 2130970708};
}
