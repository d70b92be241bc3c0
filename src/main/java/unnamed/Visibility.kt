/*
 * Forwards comparison, public-API status and the string form to a BaseVisibility delegate.
 * Subclasses supply visibility checks and normalization.
 */
package unnamed

abstract class Visibility {
    abstract val delegate: BaseVisibility

    abstract val internalDisplayName: String

    fun compareTo(visibility: Visibility): Int? = delegate.compareTo(visibility.delegate)

    val isPublicAPI: Boolean
        get() = delegate.isPublicAPI

    /**
     * Final, so every subclass prints as its delegate.
     */
    final override fun toString(): String = delegate.toString()

    abstract fun isVisible(
        owner: OwnerInfo,
        receiver: ReceiverInfo,
        selfInfo: DeclarationInfo,
        treatProtectedAsPublic: Boolean,
    ): Boolean

    abstract fun normalize(): Visibility
}
