package unnamed

/**
 * a superclass for items which know their own viewType.
 */
sealed class ViewTypedItem {
    /**
     * The empty companion lets extension functions be called on ViewTypedItem itself.
     */
    companion object {}

    abstract val viewType: Int
}
