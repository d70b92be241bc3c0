/*
 * Declares a lookup of a single Item by its integer position.
 */
package unnamed;

public interface ItemSource2 {
    Item getItem(int position);
}
