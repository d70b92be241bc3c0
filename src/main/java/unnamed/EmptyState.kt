/*
 * Singleton subclass of DefaultsBase that adds no members of its own.
 */
package unnamed

object EmptyState : DefaultsBase()
