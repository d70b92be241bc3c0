/*
 * Reuses list-like element handling and overrides only the reported serial name.
 */
package unnamed

/** Descriptor of [java.util.ArrayList] collections. */
class ArrayListDescriptor(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {

    override val serialName: String
        get() = "kotlin.collections.ArrayList"
}
