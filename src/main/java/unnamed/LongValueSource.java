/*
 * A RandomAccessList of Long values with no members of its own.
 */
package unnamed;

public interface LongValueSource extends RandomAccessList<Long> {
}
