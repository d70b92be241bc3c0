/*
 * Declares no members of its own; it only extends ObservableSource.
 */
package unnamed;

public interface MarkerInterface extends ObservableSource {
}
