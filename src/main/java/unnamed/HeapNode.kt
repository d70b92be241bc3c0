/*
 * Declares a mutable, nullable Heap reference and an Int index for implementers.
 */
package unnamed

public interface HeapNode {
    public var heap: Heap<*>?
    public var index: Int
}
