/*
 * Empty generic marker interface, contravariant in T.
 */
package unnamed

public interface Marker<in T>
