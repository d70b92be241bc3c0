/*
 * Stores a count and an item array exactly as passed; the count is not checked against the array
 * length.
 */
package unnamed;

public final class IndexedItems {
    public final int count;
    public final Element2[] items;

    @Deprecated
    public IndexedItems(int count, Element2[] items) {
        this.count = count;
        this.items = items;
    }
}
