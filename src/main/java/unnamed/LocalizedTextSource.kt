/*
 * Declares no members of its own and only extends ExceptionRethrower.
 */
package unnamed

interface LocalizedTextSource : ExceptionRethrower
