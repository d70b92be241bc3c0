/*
 * Declares a single boolean query, isEnabled, for implementing types.
 */
package unnamed;

public interface Flaggable {
	boolean isEnabled();
}
