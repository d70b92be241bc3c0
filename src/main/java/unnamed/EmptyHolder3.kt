/*
 * Declares a class whose only constructor is private, so code outside the class cannot create
 * instances.
 */
package unnamed

class EmptyHolder private constructor()
