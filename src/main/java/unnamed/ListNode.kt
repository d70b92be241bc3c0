package unnamed

/**
 * Immutable link holding a value and references to its previous and next entries.
 * [SharedInstanceHolder] marks a missing previous or next entry.
 */
class ListNode<V> @JvmOverloads constructor(
  val value: V,
  val previous: Any? = SharedInstanceHolder,
  val next: Any? = SharedInstanceHolder
) {
  val hasNext get() = next !== SharedInstanceHolder

  val hasPrevious get() = previous !== SharedInstanceHolder

  fun withNext(newNext: Any?) = ListNode(value, previous, newNext)

  fun withPrevious(newPrevious: Any?) = ListNode(value, newPrevious, next)

  fun withValue(newValue: V) = ListNode(newValue, previous, next)
}
