/*
 * Store keyed by strings: item lookup, readiness and membership checks, and writes that report
 * back through a callback.
 */
package unnamed;

public interface ItemStore {
    StoredItem getItem(String str);

    boolean isReady();

    boolean contains(String str);

    void store(String str, String str2, long j, StoreCallback storeCallback);
}
