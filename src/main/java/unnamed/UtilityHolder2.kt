/*
 * The constructor is private and the class has no members, so code outside it cannot create
 * instances.
 */
package unnamed

class UtilityHolder2 private constructor()
