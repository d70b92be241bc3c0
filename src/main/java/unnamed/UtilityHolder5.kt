/*
 * Has only a private constructor and no members, so nothing outside the class can create one.
 */
package unnamed

class UtilityHolder private constructor()
