/*
 * Singleton that carries the DefaultsBase behaviour unchanged.
 */
package unnamed

object EmptyState2 : DefaultsBase()
