/*
 * Marker type: a RandomAccessList of Integer that adds no members.
 */
package unnamed;

public interface IntegerValueSource extends RandomAccessList<Integer> {}
