/*
 * A singleton object with no members, whose one instance serves as a distinct shared identity.
 */
package unnamed

object SharedInstance
