/*
 * Singleton DefaultsBase subclass that adds no members of its own.
 */
package unnamed

object NoDefaults : DefaultsBase()
