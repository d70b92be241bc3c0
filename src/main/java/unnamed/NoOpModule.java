/*
 * A module spec with no members, so it contributes nothing beyond its type.
 */
package unnamed;

public final class NoOpModule implements ModuleSpec {
}
