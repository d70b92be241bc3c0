/*
 * Declares composition event callbacks: forgetting, releasing and deactivating each take three
 * ordering integers, while remembering and sideEffect take one argument each.
 */
package unnamed

interface CompositionEventListener {
    fun forgetting(
        instance: k79,
        endRelativeOrder: Int,
        priority: Int,
        endRelativeAfter: Int
    )
    fun releasing(
        scope: Recyclable,
        endRelativeOrder: Int,
        priority: Int,
        endRelativeAfter: Int
    )
    fun deactivating(
        scope: Recyclable,
        endRelativeOrder: Int,
        priority: Int,
        endRelativeAfter: Int
    )
    fun remembering(instance: k79)
    fun sideEffect(effect: g45<kjb>)
}
