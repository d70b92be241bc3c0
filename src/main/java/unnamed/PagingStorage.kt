package unnamed

/**
 * size counts placeholders too, e.g. storageCount 20 + before 5 + after 3 = 28.
 */
internal interface PagingStorage<T> {
    val placeholdersBefore: Int
    val placeholdersAfter: Int

    /** Return the size of PagingStorage + placeholdersBefore + placeholdersAfter */
    val size: Int

    /** Return the size of PagingStorage without placeholders */
    val storageCount: Int

    /** Get an element from the PagingStorage */
    fun getFromStorage(localIndex: Int): T
}
