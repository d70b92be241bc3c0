/*
 * String-keyed store of SortableItem values with a membership check, insert and lookup.
 */
package unnamed;

public interface TraceStore {
   boolean contains(String key);

   void put(String key, SortableItem value);

   SortableItem getValue(String key);
}
