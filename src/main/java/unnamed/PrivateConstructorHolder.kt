/*
 * Declares a class whose private constructor and empty body allow no instances.
 */
package unnamed

class PrivateConstructorHolder private constructor()
