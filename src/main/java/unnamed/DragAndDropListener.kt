package unnamed

/**
 * An interface for the consumer of drag-and-drop operations.
 */
interface DragAndDropListener {
    /**
     * Called when the drag and drop operation starts.
     */
    fun onDragStart() {}

    /**
     * Called when the dragged item enters a drop target.
     */
    fun onDragEnter() {}

    /**
     * Called when the dragged item exits a drop target.
     */
    fun onDragExit() {}

    /**
     * Called when the user drops some content over an assigned drop target.
     *
     * @param receivingInfo - the [ClipTransferInfo] that was received.
     */
    fun onReceive(receivingInfo: ClipTransferInfo): ClipTransferInfo

    /**
     * Called when the dnd operation has concluded.
     */
    fun onDragEnd() {}
}
