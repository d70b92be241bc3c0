/*
 * The private constructor stops code outside the class from creating instances.
 */
package unnamed

internal class UtilityHolder private constructor()
