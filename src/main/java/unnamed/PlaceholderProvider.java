/*
 * Implements MarkerContract without adding any members of its own.
 */
package unnamed;

public final class PlaceholderProvider implements MarkerContract {
}
