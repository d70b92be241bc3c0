/*
 * Sealed base type; each subclass supplies a BoundedItem key.
 */
package unnamed

@PublishedApi
internal sealed class AnimationKeyHolder {
    internal abstract val key: BoundedItem<*>
}
