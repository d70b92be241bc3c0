/*
 * Declares a single flush operation. K and V appear in no signature.
 */
package unnamed;

public interface Flushable<K,V> {
    void flush();
}
