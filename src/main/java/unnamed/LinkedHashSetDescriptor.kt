/*
 * Serial descriptor for LinkedHashSet, inheriting behaviour from hw6.
 */
package unnamed

internal class LinkedHashSetDescriptor(
    elementDesc: nt9
) : hw6(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}
