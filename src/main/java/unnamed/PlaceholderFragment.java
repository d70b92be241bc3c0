/*
 * Empty final subclass of TaskListener that adds no members or behaviour.
 */
package unnamed;

public final class PlaceholderFragment extends TaskListener {}
