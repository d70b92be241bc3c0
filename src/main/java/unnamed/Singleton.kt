/*
 * Declares a member-less object whose single instance is its only value.
 */
package unnamed

object Singleton
