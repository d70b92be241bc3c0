/*
 * An empty class whose private constructor stops code outside it from creating instances.
 */
package unnamed

class ConstructorHolder2 private constructor()
