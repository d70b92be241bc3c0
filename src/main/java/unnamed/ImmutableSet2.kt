package unnamed

/**
 * An immutable set whose modifying operations return the resulting set.
 */
interface ImmutableSet2<E> : ReadOnlyCollection<E>, ImmutableCollection2<E> {
    /**
     * Each modifying operation returns a set instead of changing this one, so callers must keep
     * the returned value or the change is lost.
     */
    override fun add(element: E): ImmutableSet2<E>
    override fun addAll(elements: Collection<E>): ImmutableSet2<E>
    /**
     * The builder is a MutableSet; build() turns its contents into an immutable set.
     */
    override fun builder(): ImmutableSetBuilder<E>
    override fun clear(): ImmutableSet2<E>
    override fun remove(element: E): ImmutableSet2<E>
    override fun removeAll(predicate: (E) -> Boolean) : ImmutableSet2<E>
    override fun removeAll(elements: Collection<E>) : ImmutableSet2<E>
    override fun retainAll(elements: Collection<E>) : ImmutableSet2<E>


    /** A builder for creating immutable set instances.  */
    interface ImmutableSetBuilder<E> : MutableSet<E>, ImmutableCollection2.ImmutableCollectionBuilder<E> {
        /**
         * Returns a newly-created immutable set.
         */
        override fun build(): ImmutableSet2<E>
    }

}
