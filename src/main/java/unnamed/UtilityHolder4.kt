/*
 * Declares an empty internal class that only its own code could construct.
 */
package unnamed

internal class UtilityHolder4 private constructor()
