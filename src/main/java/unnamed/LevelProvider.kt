/*
 * An interface adding no members of its own to TypeParameterSubstitution.
 */
package unnamed

interface LevelProvider : TypeParameterSubstitution
