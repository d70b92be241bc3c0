/*
 * Declares a class whose private constructor blocks creation from outside it.
 */
package unnamed

class Utils private constructor()
