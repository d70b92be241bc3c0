/*
 * Class with only a private constructor, so it cannot be instantiated.
 */
package unnamed

class EmptyHolder2 private constructor()
