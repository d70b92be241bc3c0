/*
 * A sealed scope that declares heap-based recursive calls, on its own function or on another
 * BlockWrapper, and forbids invoking a BlockWrapper directly inside it.
 */
package unnamed

import kotlin.DeprecationLevel

public sealed class DeepRecursiveScope<T, R> {
    /**
     * Makes a recursive call in the heap.
     */
    public abstract suspend fun callRecursive(value: T): R

    /**
     * Makes a recursive call in the heap.
     */
    public abstract suspend fun <U, S> callRecursive(function: BlockWrapper<U, S>, value: U): S

    @Deprecated(level = DeprecationLevel.ERROR,
            message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.",
            replaceWith = ReplaceWith("this.callRecursive(value)"))
    /**
     * It returns Nothing because it only throws, and the ERROR deprecation level stops such calls
     * from compiling.
     */
    public operator fun BlockWrapper<*, *>.invoke(value: Any?): Nothing =
            throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
}
