/*
 * Declares a final class that implements bz8 and adds no members.
 */
package unnamed;

public final class EmptyMarker implements bz8 {
}
