/*
 * Sealed base class with no members, so it adds no state or behaviour to subclasses.
 */
package unnamed

sealed class SealedHierarchyBase {

}
