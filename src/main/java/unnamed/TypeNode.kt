/*
 * Links a KotlinType to a parent node, and a null parent ends the chain.
 */
package unnamed

private class TypeNode(
    val type: KotlinType,
    val parent: TypeNode?
)
