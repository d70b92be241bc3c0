package unnamed

/**
 * A generic, readable, and immutable list of elements.
 *
 * All write operations ([add], [addAll], [remove], [removeAll], [retainAll], [clear],
 * [set], [add], [addAll], [removeAt]) return a new [PersistentList].
 *
 * @param E the type of elements contained in the list. The list is covariant on its element type.
 */
interface PersistentList<out E> : ImmutableList<E>, PersistentCollection<E> {

    override fun add(element: @UnsafeVariance E): PersistentList<E>

    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    override fun remove(element: @UnsafeVariance E): PersistentList<E>

    override fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    override fun removeAll(predicate: (@UnsafeVariance E) -> Boolean): PersistentList<E>

    override fun retainAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    override fun clear(): PersistentList<E>

    /**
     * Index-based writes also return a new list and leave this one untouched.
     */
    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun addAll(index: Int, c: Collection<@UnsafeVariance E>): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    /**
     * Returns a [PersistentList.Builder] that can be used to build a new immutable copy of this
     * collection.
     */
    override fun builder(): Builder<E>

    /**
     * The builder is mutable; build() freezes its current contents into a new persistent list.
     */
    interface Builder<E> : MutableList<E>, PersistentCollection.Builder<E> {
        /**
         * Builds a new immutable copy of the list.
         */
        override fun build(): PersistentList<E>
    }
}
