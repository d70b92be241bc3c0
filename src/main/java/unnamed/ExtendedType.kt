/*
 * Declares no members of its own beyond those inherited from BaseType.
 */
package unnamed

interface ExtendedType : BaseType
