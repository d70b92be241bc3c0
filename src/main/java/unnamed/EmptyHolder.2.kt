/*
 * Declares a class that nothing outside it can instantiate, since its only constructor is private.
 */
package unnamed

class EmptyHolder private constructor()
