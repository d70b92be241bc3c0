/*
 * Generic interface that extends ResultListener2, adding only a type parameter and declaring no
 * members.
 */
package unnamed;

public interface ScopedType<T> extends ResultListener2 {
}
