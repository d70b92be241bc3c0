/*
 * Two stateless screen states whose string and hash are the subclass's simple name.
 */
package unnamed

sealed class ScreenState2 {
    object Idle : ScreenState2()
    object Loading : ScreenState2()

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return this::class.simpleName!!
    }
}
