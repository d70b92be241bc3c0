/*
 * Declares a Transform from Throwable to any type S, with no members of its own.
 */
package unnamed

class ThrowableMapper<S> :Transform<Throwable, S>
