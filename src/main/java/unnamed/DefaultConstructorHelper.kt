/*
 * An empty class whose private constructor stops outside code from creating instances.
 */
package unnamed

class DefaultConstructorHelper private constructor()
