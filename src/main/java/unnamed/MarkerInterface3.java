/*
 * Declares no members of its own, only extending TypedItem.
 */
package unnamed;

public interface MarkerInterface3 extends TypedItem {
}
