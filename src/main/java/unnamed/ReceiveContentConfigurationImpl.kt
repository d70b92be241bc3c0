/*
 * Content-receiving configuration that only supplies the given drag-and-drop listener.
 */
package unnamed

data class ReceiveContentConfigurationImpl(
    override val receiveContentListener: DragAndDropListener
) : ContentCommitter()
