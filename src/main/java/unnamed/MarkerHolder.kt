/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package unnamed

class MarkerHolder private constructor()
