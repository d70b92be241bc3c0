package unnamed

/**
 * Iterable that contains no elements; dropping or taking from it yields itself.
 */
internal object EmptyIterable : TypedIterable<Nothing>, LimitedSequence<Nothing> {
	/**
	 * Any n, even negative, returns this same singleton.
	 */
	override fun drop(n: Int): EmptyIterable = EmptyIterable

	override fun take(n: Int): EmptyIterable = EmptyIterable

	override fun iterator(): Iterator<Nothing> = EmptyIterator
}
