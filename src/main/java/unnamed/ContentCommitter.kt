package unnamed

/**
 * Handles content committed from the keyboard by passing it to the receive content listener.
 * The commit counts as handled when the listener returns something other than the given content.
 */
abstract class ContentCommitter {
    abstract fun getReceiveContentListener(): DragAndDropListener

    fun onCommitContent(inputContentInfo: ClipTransferInfo): Boolean {
        val listener: DragAndDropListener = getReceiveContentListener()
        // Uses equals, so returning an equal copy of the content also counts as not handled.
        return listener.onReceive(inputContentInfo) != inputContentInfo
    }

    companion object Factory {
        /**
         * Wraps the listener in a ReceiveContentConfigurationImpl.
         */
        operator fun invoke(DragAndDropListener: DragAndDropListener): ContentCommitter {
            return ReceiveContentConfigurationImpl(DragAndDropListener)
        }
    }
}
