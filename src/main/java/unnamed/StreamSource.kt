/*
 * A type constructor that is also a source element and can return its SourceRoot.
 */
package unnamed

interface StreamSource: KotlinTypeConstructor, SourceElement {

    fun root(): SourceRoot

}
