/*
 * Extends KeyValueEntry with a required policy typed to the same T.
 */
package unnamed

public interface PolicyEntry<T> : KeyValueEntry<T> {
    public abstract val policy: ValuePolicy<T>

}
