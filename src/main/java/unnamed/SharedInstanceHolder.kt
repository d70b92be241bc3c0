/*
 * Declares a bodiless singleton object that holds no state and defines no members.
 */
package unnamed

object SharedInstanceHolder
