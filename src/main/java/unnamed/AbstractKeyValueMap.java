/*
 * Abstract base that joins MapBase with the KeyValueMap contract and adds no members of its own.
 */
package unnamed;

public abstract class AbstractKeyValueMap<K, V> extends MapBase implements KeyValueMap<K, V> {
}
